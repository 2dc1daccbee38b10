/*
 * Provides a tarot picker in which the user drags one of 78 cards from a horizontally scrolling
 * fan into one of 21 slots. Each drop animates a card image flying to the slot and flipping, then
 * fills the slot with an image and title. Cards drawn in each group (up to 10) are kept in
 * allCards, keyed by group number, and each change is passed to an ActionListener as the map
 * returned by CardGroupUtils. A long press starts a drag, the drag listener tracks the drop, then
 * startFlyCard, flyCardToSlot and revealCard run in that order. The animating flag blocks group
 * switching and new drags while a card is in flight.
 */
package com.talletra.goddess.ui.consult.tarot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PointFEvaluator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.talletra.goddess.beans.CardInfoEntity;
import com.talletra.goddess.ui.tarot.CardXLocation;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.tarot.CardDragHelper;
import com.talletra.goddess.util.AssetUtils;
import com.google.gson.Gson;

import app.ui.ViewVisibility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.cards.CardGroupUtils;

import win.regin.utils.DisplayUtils2;

import com.mivizo.project.mvvm.core.util.DensityUtils;

public class TarotSelectionView extends FrameLayout {

    Context context;
    TextView addGroupButton, countText, groupIndexText;
    ImageView flyingCard, prevButton, nextButton;
    GridLayout slotGrid;
    FrameLayout cardContainer;
    SlideScrollView slideScrollView;
    Group hintGroup;

    /**
     * One horizontal range per fan card, in scroll-content pixels, in the same order as
     * cardContainer's children. onScrollChanged searches it for the card under the screen centre.
     */
    List<CardXLocation> cardLocations = new ArrayList<>();
    /**
     * Half the screen width, which is the screen's centre X; it is added to the scroll offset to
     * find the centred card.
     */
    int halfWidth = 0;
    /**
     * Zero-based slot indices the user has emptied with pickCard. pickCard keeps the list sorted
     * so the lowest emptied slot is refilled first, before nextCardIndex moves on.
     */
    private ArrayList<Integer> pickedIndices = new ArrayList<>();
    /**
     * Zero-based slot that takes the next card when pickedIndices is empty. A value equal to the
     * slot count (21) means every slot is full, and the long-press handler then refuses new drags.
     */
    private int nextCardIndex = 0;

    /**
     * Card numbers (1..78) already placed in the shown group; buildCardFan hides these cards so
     * they cannot be drawn twice.
     */
    private List<Integer> takenCardIds = new ArrayList<>();

    private ActionListener actionListener;

    /**
     * Subtracted, together with the status bar height, from screen coordinates in
     * updateFlyPosition to place the flying card inside this view.
     */
    private float topViewHeight = 0;
    private int groupCount = 1; //最多只能创建10组

    /**
     * 当前组
     */
    private int currentGroup = 1;
    /**
     * Receives the drag events for the whole picker; its listener is replaced each time
     * buildCardFan runs.
     */
    ScrollView dragScrollView;
    /**
     * Fan card from the most recent long press; the drag-end branch and startFlyCard read it after
     * the drag finishes.
     */
    View selectedCard;

    /**
     * Last drag position reported by ACTION_DRAG_LOCATION, relative to dragScrollView;
     * startFlyCard uses it as the flying card's starting point.
     */
    float touchX, touchY;
    /**
     * Number (1..78) of the card being dragged, read from the imgCard tag set in buildCardFan.
     */
    int pendingCardId = 0;

    /**
     * dragInside is true between ACTION_DRAG_ENTERED and ACTION_DRAG_EXITED. At ACTION_DRAG_ENDED
     * it decides whether the drop counts or the card returns to the fan.
     */
    boolean dragInside, dragStarted;
    /**
     * Set in startFlyCard and cleared when the slot reveal ends, or in addGroup; while it is true,
     * group buttons and long presses only show a toast.
     */
    private boolean animating;
    /**
     * Map from card number, as a string key, to title text, parsed from the bundled JSON asset;
     * revealCard looks titles up here.
     */
    private Map<String, String> tarotTexts;


    public TarotSelectionView(@NonNull Context context) {
        super(context, null);
        init(context);
    }

    public TarotSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public TarotSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Reads the screen width, loads the title table, inflates the top layout into this view and
     * wires the buttons. It then builds the 21 slots and the 78-card fan. The scroll listener is
     * registered before buildCardFan posts scrollToCard, so the first scroll already enlarges the
     * centred card.
     */
    private void init(Context context) {

        this.context = context;

        halfWidth = DisplayUtils2.getScreenWidth(context) / 2;

        String tarotJson = AssetUtils.readAssetText(this.context, "taro.json");
        Gson gson = new Gson();
        // Gson with a raw Map class; revealCard later parses each key with Integer.parseInt, so
        // every key must be a decimal card number.
        tarotTexts = gson.fromJson(tarotJson, Map.class);
        View topView = inflate(context, R.layout.view_taro_selection_top, this);
        addGroupButton = topView.findViewById(R.id.txtAddGroup);
        prevButton = topView.findViewById(R.id.imgPrevGroup);
        groupIndexText = topView.findViewById(R.id.txtGroupIndex);
        nextButton = topView.findViewById(R.id.imgNextGroup);
        // Both group arrows start hidden; setIndexGroup and updateGroupButtons show them once more
        // than one group exists.
        ViewVisibility.gone(prevButton);
        ViewVisibility.gone(nextButton);
        slideScrollView = topView.findViewById(com.kwad.sdk.R.id.scrollView);//这个同样是滑动的控件
        countText = topView.findViewById(R.id.txtDrawCount);//第几张牌的计数
        cardContainer = topView.findViewById(com.google.android.material.R.id.container);//塔罗牌整副牌
        slotGrid = topView.findViewById(R.id.slotsContainer);//塔罗牌21个看不见的牌口
        dragScrollView = topView.findViewById(R.id.scrollContainer);//这个是用于onDrag的
        prevButton.setOnClickListener(v -> previousGroup(context, v));
        nextButton.setOnClickListener(v -> nextGroup(context, v));
        addGroupButton.setOnClickListener(v -> {
            addGroup(context, v);
        });
        flyingCard = topView.findViewById(R.id.imgFlyingCard);
        hintGroup = topView.findViewById(R.id.hintGroup);
        buildSlots();
        slideScrollView.setScrollChangedListener((l, t, oldl, oldt) -> onScrollChanged(l, t));
        buildCardFan(context);

    }

    /**
     * 增加一组牌
     */
    private void addGroup(Context context, View v) {
        // Refused while a card is flying. Otherwise, below 10 groups it clears all per-group
        // picking state and appends a new group, which always becomes the shown one.
        if (animating) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            if (groupCount < 10) {
                nextCardIndex = 0;
                pickedIndices.clear();
                takenCardIds.clear();
                groupCount++;
                currentGroup++;
                // Jumps to the new last group when the user was viewing an earlier one: showing
                // group 2 of 4 and adding gives groupCount 5 and currentGroup 3, which is then set
                // to 5.
                if (currentGroup < groupCount) {
                    currentGroup = groupCount;
                    groupIndexText.setText(groupCount + "/" + groupCount);
                } else {
                    groupIndexText.setText(currentGroup + "/" + groupCount);
                }
                ViewVisibility.visible(prevButton);
                ViewVisibility.gone(nextButton);
                // The fan and slots are rebuilt empty because takenCardIds and pickedIndices were
                // just cleared.
                if (cardContainer.getChildCount() > 0) {
                    cardContainer.removeAllViews();
                }
                buildSlots();
                buildCardFan(getContext());
                // Registers the new group with CardGroupUtils, passing only the group number. The
                // listener is then called without a null check, so setActionListener must have
                // been called first.
                Map<Integer, ArrayList<CardInfoEntity>> map = CardGroupUtils.INSTANCE.addCard(allCards, null,
                        null, null, null,
                        currentGroup,
                        null, null, null);
                actionListener.onCardsReady(map);
                animating = false;
            }else {
                Toast.makeText(context, "最多创建10组牌", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 点击按钮查看前一组选择的牌
     */
    private void previousGroup(Context context, View v) {
        // Steps back one group. Slots are rebuilt empty first so showGroup only fills those the
        // target group holds, and the next arrow is shown because a later group now exists.
        if (animating) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            buildSlots();
            currentGroup--;
            ViewVisibility.visible(nextButton);
            if (currentGroup == 1) {
                ViewVisibility.gone(prevButton);
            } else {
                ViewVisibility.visible(prevButton);
            }
            showGroup(currentGroup);
            groupIndexText.setText(currentGroup + "/" + groupCount);
        }
    }

    /**
     * 点击按钮查看下一组选择的牌
     */
    private void nextGroup(Context context, View v) {
        // Steps forward one group. The same slot reset is done first, then updateGroupButtons sets
        // both arrows for the new position and redraws the group.
        if (animating) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            buildSlots();
            currentGroup++;
            ViewVisibility.visible(prevButton);
            updateGroupButtons();
        }
    }

    /**
     * Callback for group data changes. onCardPicked follows a slot being emptied, and onCardsReady
     * follows a card being placed or a group being added; both receive the map returned by
     * CardGroupUtils.
     */
    public interface ActionListener {
        void onCardPicked(Map<Integer, ArrayList<CardInfoEntity>> map);

        void onCardsReady(Map<Integer, ArrayList<CardInfoEntity>> map);
    }

    /**
     * Drawn cards per group number. showGroup restores slots from it, and revealCard and pickCard
     * pass it to CardGroupUtils.
     */
    private Map<Integer, ArrayList<CardInfoEntity>> allCards = new HashMap<>();

    public ActionListener getActionListener() {
        return actionListener;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
     * when the resource id is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    public float getTopViewHeight() {
        return topViewHeight;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 下一个位置
     */
    public void setIndex(int index) {
        LogUtils.e("当前下一个位置：" + index);
        nextCardIndex = index;
    }

    /**
     * 总组数
     */
    public void setIndexGroup(int groupCount) {
        this.groupCount = groupCount;
        if (groupIndexText != null)
            groupIndexText.setText(currentGroup + "/" + groupCount);
        if (groupCount == 1) {
            ViewVisibility.gone(nextButton);
        } else {
            ViewVisibility.visible(nextButton);
        }
    }

    /**
     * 设置抽到的牌的详细信息集合
     */
    public void setMapAll(Map<Integer, ArrayList<CardInfoEntity>> map) {
        allCards = map;
    }

    /**
     * 显示第几组
     */
    public void setNextIndexGroup(int currentGroup) {
        this.currentGroup = currentGroup;
        updateGroupButtons();
    }

    public void setTopViewHeight(float topViewHeight) {
        LogUtils.e("" + topViewHeight);
        this.topViewHeight = topViewHeight;
    }

    /**
     * Requires at least 39 entries in cardLocations; buildCardFan always adds 78. The target is
     * card 39's start minus paddingStart, which is 39 × cardWidth. onScrollChanged then sees
     * centre X = halfWidth + 39 × cardWidth, which lies half a card width into card 39's range.
     */
    private void scrollToCard(int leftMargin) {
        CardXLocation location = cardLocations.get(38);
        slideScrollView.smoothScrollTo(location.getStartX() - leftMargin, 0);//滚动到中间的第39张牌
    }

    /**
     * l is the horizontal scroll offset, so halfWidth + l is the screen centre in content pixels.
     * All cards are reset first so that at most one is enlarged, and the loop is 1-based so i is
     * the shown card number.
     */
    private void onScrollChanged(int l, int t) {
        int centerX = halfWidth + l;
        resetCardScales();
        for (int i = 1; i <= cardLocations.size(); i++) {
            CardXLocation location = cardLocations.get(i - 1);
            if (centerX >= location.getStartX() && centerX < location.getEndX()) {
                View child = cardContainer.getChildAt(i - 1);
                child.setScaleX(1.2f);
                child.setScaleY(1.2f);
                countText.setText("" + i + "");
                return;
            }
        }
    }

    /**
     * The animated point comes from getLocationOnScreen for the end position; subtracting the top
     * view height and status bar height maps it into this view's vertical space.
     */
    private void updateFlyPosition(View child, ValueAnimator animator) {
        PointF p = (PointF) animator.getAnimatedValue();
        child.setX(p.x);
        child.setY(p.y - getTopViewHeight() - getStatusBarHeight());
    }

    /**
     * Gives the zero-based slot the highlight background that marks where the next card lands.
     */
    private void highlightSlot(int nextCardIndex) {
        View nextSlot = slotGrid.getChildAt(nextCardIndex);
        ImageView nextBackground = nextSlot.findViewById(R.id.imgSlotHoder);
        nextBackground.setBackgroundResource(R.drawable.circleah);
    }

    /**
     * Arrow rules, for example with 3 groups: group 1 shows only next, group 3 shows only prev,
     * and group 2 shows both; a single group hides both. It then redraws the group and updates the
     * label.
     */
    private void updateGroupButtons() {
        if (groupCount == 1) {
            ViewVisibility.gone(nextButton);
            ViewVisibility.gone(prevButton);
        } else {
            if (currentGroup == groupCount) {
                ViewVisibility.gone(nextButton);
                ViewVisibility.visible(prevButton);
            } else if (currentGroup == 1) {
                ViewVisibility.gone(prevButton);
                ViewVisibility.visible(nextButton);
            } else {
                ViewVisibility.visible(prevButton);
                ViewVisibility.visible(nextButton);

            }
        }
        showGroup(currentGroup);
        groupIndexText.setText(currentGroup + "/" + groupCount);
    }

    /**
     * Along with the scale, it sets every card's tag back to false, so a scroll also clears the
     * tags buildCardFan set on taken cards.
     */
    private void resetCardScales() {
        if (cardContainer.getChildCount() > 0) {
            int count = cardContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = cardContainer.getChildAt(i);
                child.setScaleX(1.0f);
                child.setScaleY(1.0f);
                child.setTag(false);
            }
        }
    }

    /**
     * Runs only after the drag-end branch has set selectedCard's tag to true. The flying image
     * starts at the last drag point, offset by half the card size and a few dp, and the fan card
     * is hidden.
     */
    private void startFlyCard() {
        if ((boolean) selectedCard.getTag()) {
            animating = true;
            slideScrollView.setSlide(false);
            flyingCard.setX(touchX - selectedCard.getWidth() / 2f + DensityUtils.dpToPx(context, 10));
            flyingCard.setY(touchY + selectedCard.getHeight() / 2f - DensityUtils.dpToPx(context, 20));
            selectedCard.setVisibility(INVISIBLE);
            flyingCard.setAlpha(1f);
            flyingCard.setVisibility(VISIBLE);
            // A previously emptied slot is refilled first; since pickedIndices is sorted, index 0
            // is the lowest. It stays in the list until revealCard removes it.
            if (pickedIndices.size() != 0) {
                int index = pickedIndices.get(0);
                flyCardToSlot(flyingCard, index, pendingCardId);
            } else {
                // Otherwise the slot at nextCardIndex is used only if its tag says it is empty. It
                // is marked full and nextCardIndex advanced now, so revealCard finds it at
                // nextCardIndex - 1; for example, index 4 is filled and nextCardIndex becomes 5.
                Object tag = slotGrid.getChildAt(nextCardIndex).getTag();
                if (tag.equals(false)) {
                    pickedIndices.clear();
                    flyCardToSlot(flyingCard, nextCardIndex, pendingCardId);
                    slotGrid.getChildAt(nextCardIndex).setTag(true);
                    nextCardIndex++;
                }
            }
        }
    }

    /**
     * Moves the view over 1000 ms from its current position to the slot image's on-screen
     * position, using a PointF evaluator. At the end it re-enables fan scrolling and starts
     * revealCard.
     */
    private void flyCardToSlot(View child, int index, int cardId) {
        View slot = slotGrid.getChildAt(index);
        View slotImage = slot.findViewById(R.id.imgSlot);
        int[] location = new int[2];
        slotImage.getLocationOnScreen(location);
        PointF startPoint = new PointF(child.getX(), child.getY());
        PointF endPoint = new PointF(location[0], location[1]);
        ValueAnimator va = ValueAnimator.ofObject(new PointFEvaluator(), startPoint, endPoint);
        va.addUpdateListener(animator -> updateFlyPosition(child, animator));
        va.setDuration(1000);
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                slideScrollView.setSlide(true);
                revealCard(child, slotImage, cardId);
            }
        });
        va.start();
    }

    /**
     * Builds exactly 21 empty slots with equal column weight. Each slot view's tag is false
     * (empty), each flip image's tag holds its 1-based number, and the first slot is highlighted.
     * Tapping a slot's card back empties it through pickCard.
     */
    private void buildSlots() {
        if (slotGrid.getChildCount() > 0) {
            slotGrid.removeAllViews();
        }
        for (int i = 1; i <= 21; i++) {
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            View slotView = LayoutInflater.from(getContext()).inflate(R.layout.piece_tarot_slot, null);
            TextView cardTitle = slotView.findViewById(R.id.tvTitle);
            TextView slotIndex = slotView.findViewById(R.id.txtSlotIndex);
            ImageView flipImage = slotView.findViewById(R.id.imgSlot);
            ImageView holderImage = slotView.findViewById(R.id.imgSlotHoder);
            ImageView cardBack = slotView.findViewById(R.id.cardBack);
            if (i == 1) {//第1个牌口默认高亮
                holderImage.setBackgroundResource(R.drawable.circleah);
            }
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            cardBack.setOnClickListener(v -> pickCard(cardBack, flipImage, holderImage, cardTitle, v));
            slotView.setLayoutParams(layoutParams);
            slotView.setTag(false);
            slotIndex.setText("" + i);
            flipImage.setTag(i);
            slotGrid.addView(slotView);

        }
    }

    /**
     * Builds 78 overlapping cards, each shifted by one 30 dp card width. The start padding is half
     * the screen minus half a card, so a card's range starts at i × cardWidth + paddingStart. For
     * example, with a 1080 px screen and density 3, cardWidth is 90 and paddingStart is 495, so
     * card 1 spans 585 to 675.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void buildCardFan(Context context) {
        if (cardContainer.getChildCount() > 0) {
            cardContainer.removeAllViews();
        }
        int cardWidthDp = 30;
        int cardWidth = DensityUtils.dpToPx(this.context, (float) cardWidthDp);
        int paddingWhole = halfWidth - DensityUtils.dpToPx(this.context, (float) (cardWidthDp + 5));
        int paddingStart = DensityUtils.getScreenWidth(this.context) / 2 - cardWidth / 2;
        cardContainer.setPadding(paddingStart, DensityUtils.dpToPx(this.context, 20.0f), paddingWhole, 0);
        cardLocations.clear();
        for (int i = 1; i <= 78; i++) {
            View child = inflate(context, R.layout.piece_tarot_card, null);
            child.findViewById(R.id.imgCard).setTag(i);
            child.setTag(false);
            child.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long presses are ignored while animating or on a hidden card. When no
                    // emptied slot is queued and nextCardIndex has reached the slot count, all 21
                    // slots are full and a toast is shown. Otherwise the card's number is stored,
                    // a drag is started and the card is hidden. Returning true consumes the long
                    // click in every branch.
                    selectedCard = v;
                    if (animating) {
                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                        return true;
                    } else if (selectedCard.getVisibility() != View.VISIBLE) {
                        return true;
                    } else {
                        if (pickedIndices.size() == 0 && nextCardIndex == slotGrid.getChildCount()) {
                            Toast.makeText(getContext(), "最多选择21张牌", Toast.LENGTH_LONG).show();
                            return true;
                        } else {
                            pendingCardId = (int) selectedCard.findViewById(R.id.imgCard).getTag();
                            CardDragHelper.INSTANCE.startCardDrag(selectedCard);
                            selectedCard.setVisibility(INVISIBLE);
                            dragStarted = true;
                            return true;
                        }
                    }
                }
            });

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = i * cardWidth;//按序号依次横向错开
            layoutParams.topMargin = DensityUtils.dpToPx(this.context, 12.0f);
            child.setLayoutParams(layoutParams);
            // Cards already placed in this group are tagged and hidden, keeping their position so
            // cardLocations still lines up with child indices.
            if (takenCardIds.size() > 0) {
                if (takenCardIds.contains(i)) {
                    child.setTag(true);
                    child.setVisibility(INVISIBLE);
                }
            }
            cardContainer.addView(child);
            // Ranges are stored in content pixels with the padding included, matching the scroll
            // offset plus halfWidth used by onScrollChanged.
            CardXLocation cardXLocation = new CardXLocation(layoutParams.leftMargin + paddingStart,
                    layoutParams.leftMargin + paddingStart + cardWidth);
            cardLocations.add(cardXLocation);
        }
        dragScrollView.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // Returning true from ACTION_DRAG_STARTED is what lets this listener receive the
                // later events of the drag; fan scrolling is paused for the whole drag.
                if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                    slideScrollView.setSlide(false);
                    dragInside = false;
                    LogUtils.e("");
                    return true;
                } else if (event.getAction() == DragEvent.ACTION_DRAG_ENTERED) {
                    dragInside = true;
                    LogUtils.e("");
                    return true;
                } else if (event.getAction() == DragEvent.ACTION_DRAG_EXITED) {
                    dragInside = false;
                    LogUtils.e("");
                } else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                    LogUtils.e("" + event.getX() + "" + event.getY());
                    // A drop counts only if the drag was last inside dragScrollView. Tagging
                    // selectedCard true is the signal startFlyCard checks; otherwise the card
                    // reappears in the fan and scrolling resumes.
                    if (dragInside) {
                        slideScrollView.setSlide(true);
                        selectedCard.setTag(true);
                        startFlyCard();//准备开始选中的移动
                        selectedCard.setVisibility(INVISIBLE);
                    } else {
                        slideScrollView.setSlide(true);
                        resetCardScales();//重新设置牌的缩放比例
                        selectedCard.setVisibility(VISIBLE);
                    }
                } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                    touchX = event.getX();
                    touchY = event.getY();
                    LogUtils.e("" + event.getX() + "" + event.getY());
                } else if (event.getAction() == DragEvent.ACTION_DROP) {
                    LogUtils.e("");
                    return true;
                }
                return false;
            }
        });
        // Posted so the scroll runs after the new cards are laid out and the scroll view knows its
        // content width.
        if (cardLocations.size() > 0) {
            slideScrollView.post(() -> {
                scrollToCard(paddingStart);
            });
        }
    }

    /**
     * Shows the slot image and runs two animators from resources at the same time: one on the
     * flying card, one on the slot image. The slot animator's end records the card.
     */
    private void revealCard(View child, View slotImage, int cardId) {
        slotImage.setVisibility(VISIBLE);
        AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.trun_accout_confirm);
        AnimatorSet slotAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.slot_show);
        animator.setTarget(child);
        slotAnimator.setTarget(slotImage);
        slotAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                int usingIndex;
                // When refilling an emptied slot, its index is taken and removed. Once none are
                // left, nextCardIndex is recomputed from the largest stored index of the group.
                if (pickedIndices.size() > 0) {
                    usingIndex = pickedIndices.get(0);
                    pickedIndices.remove(0);
                    if (pickedIndices.size() == 0) {
                        ArrayList<CardInfoEntity> list = allCards.get(currentGroup);
                        if (list != null && list.size() > 0) {
                            setNextIndexFromList(list);
                        }
                        // the list does not hold this card yet, so the slot just filled counts too
                        nextCardIndex = Math.max(nextCardIndex, usingIndex + 1);
                    }
                } else {
                    // For a new slot, startFlyCard has already advanced nextCardIndex past it.
                    usingIndex = nextCardIndex - 1;
                }
                slotGrid.getChildAt(usingIndex).findViewById(R.id.cardBack).setVisibility(VISIBLE);
                Map<Integer, ArrayList<CardInfoEntity>> map;
                //设置第几张牌的图片文字内容
                Random ran = new Random();
                // Picks 1 or 2 at random; the value becomes part of the image file name, chooses a
                // title suffix and is passed on to CardGroupUtils.
                int dir = ran.nextInt(2) + 1;
                String d = dir == 1 ? "" : "";
                if (dir == 2) {
                    d = "";
                }
                String title = "";
                String imagNmew = "";
                // Searches the title table for the dropped card's number. On a match it loads the
                // image named from card number and dir with Glide into the slot and shows the
                // title plus suffix.
                for (Map.Entry<String, String> entry : tarotTexts.entrySet()) {
                    String key = entry.getKey();
                    if (Integer.parseInt(key) == cardId) {
                        TextView cardTitle = slotGrid.getChildAt(usingIndex).findViewById(R.id.tvTitle);
                        ImageView flipImage = slotGrid.getChildAt(usingIndex).findViewById(R.id.imgSlot);
                        imagNmew =  String.format("/test/tarot/new_cards/%d-%d.png" ,cardId, dir);
                        Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).load(imagNmew).into(flipImage);
                        title = entry.getValue();
                        title = title + d;
                        cardTitle.setText(title);
                    }
                }
                Map<Integer, ArrayList<CardInfoEntity>> mapNext = new HashMap<>();
                // When a following slot exists, it is highlighted. The fifth argument to addCard
                // is usingIndex + 1, except on the last slot (index 20), where it is usingIndex;
                // the last argument is always the 1-based slot number.
                if (usingIndex + 1 < slotGrid.getChildCount()) {
                    highlightSlot(usingIndex + 1);
                    map = CardGroupUtils.INSTANCE.addCard(allCards, pickedIndices,
                            title, imagNmew,
                            usingIndex + 1,
                            currentGroup,
                            cardId, dir, usingIndex + 1);
                } else {
                    map = CardGroupUtils.INSTANCE.addCard(allCards, pickedIndices,
                            title, imagNmew,
                            usingIndex, currentGroup, cardId, dir, usingIndex + 1);
                }
                // The listener is notified and the animating flag cleared only after the slot
                // animation ends, so new drags are blocked until then.
                actionListener.onCardsReady(map);
                animating = false;
            }
        });
        animator.start();
        slotAnimator.start();

    }

    /**
     * Sorts the caller's list in place by ascending index and sets nextCardIndex to the largest
     * index. Indices are stored 1-based, so a last card stored at 7 (zero-based slot 6) makes
     * zero-based slot 7 the next one. A null entry or null index leaves nextCardIndex unchanged.
     */
    private void setNextIndexFromList(ArrayList<CardInfoEntity> list) {
        Collections.sort(list, new Comparator<CardInfoEntity>() {
            @Override
            public int compare(CardInfoEntity cardInfoEntity, CardInfoEntity t1) {

                return cardInfoEntity.getIndex() - t1.getIndex();
            }
        });
        CardInfoEntity card = list.get(list.size() - 1);//按索引排序后取最后一张牌的索引
        if (card != null) {
            Integer indexs = card.getIndex();
            if (indexs != null)
                nextCardIndex = indexs;
        }
    }

    /**
     * Empties a filled slot: hides the back and image, marks the holder, and queues the slot's
     * zero-based index for refilling. It removes the card from the group by its 1-based number and
     * notifies onCardPicked. The slot's own tag is left alone, because refills go through
     * pickedIndices, which startFlyCard checks before the tag.
     */
    private void pickCard(ImageView cardBack, ImageView flipImage, ImageView holderImage, TextView cardTitle, View v) {
        cardBack.setVisibility(View.INVISIBLE);
        flipImage.setVisibility(View.INVISIBLE);
        flipImage.setImageResource(0);
        holderImage.setBackgroundResource(R.drawable.circleacheck);
        pickedIndices.add((Integer) flipImage.getTag() - 1);
        cardTitle.setText("");
        Map<Integer, ArrayList<CardInfoEntity>> mapNext = CardGroupUtils.INSTANCE.removeCardByIndex(allCards, currentGroup, (Integer) flipImage.getTag());
        actionListener.onCardPicked(mapNext);
        // Sorting after each add keeps the lowest emptied slot at index 0 for startFlyCard and
        // revealCard.
        Collections.sort(pickedIndices);
    }

    /**
     * 显示指定组已抽到的牌
     */
    public void showGroup(int currentGroup) {
        // Redraws the given group. An unknown group starts fresh with empty slots and a full fan.
        // A known group reuses the current slot views, so the arrow handlers rebuild slots before
        // calling this.
        if (this.cardContainer.getChildCount() > 0) {
            this.cardContainer.removeAllViews();
        }

        if (!this.allCards.containsKey(currentGroup)) {
            this.takenCardIds.clear();
            this.pickedIndices.clear();
            this.nextCardIndex = 0;
            this.buildSlots();
            this.buildCardFan(this.getContext());
        } else {
            this.nextCardIndex = 0;
            this.takenCardIds.clear();
            ArrayList<CardInfoEntity> list = (ArrayList) this.allCards.get(currentGroup);
            if (list != null && list.size() > 0) {
                if (list.get(0) != null) {
                    ArrayList<Integer> closeList = list.get(0).getCloseList();//pickedIndices 这个是索引集合
                    // Emptied slots waiting for a refill are restored from the first entry. If any
                    // exist, the lowest becomes the next target; otherwise the next target follows
                    // the highest stored index.
                    this.pickedIndices = closeList != null ? closeList : new ArrayList<>();
                    if (this.pickedIndices.size() > 0) {
                        this.nextCardIndex = this.pickedIndices.get(0);
                    } else if (list.size() > 0) {
                        this.setNextIndexFromList(list);
                    }
                } else {
                    this.pickedIndices.clear();
                    this.setNextIndexFromList(list);
                }

                // Each card's stored 1-based index picks its slot, for example index 3 goes to
                // slot 2. The slot is marked full, its image and title are restored, and the card
                // number is recorded so the fan rebuilt below hides it.
                for (int i = 0; i < list.size(); ++i) {
                    CardInfoEntity card = list.get(i);
                    if (card != null) {
                        for (int j = 0; j < this.slotGrid.getChildCount(); ++j) {

                            Integer indexs = card.getIndex();
                            if (indexs != null) {
                                View pp = this.slotGrid.getChildAt(j);
                                int index = indexs - 1;
                                if (index == j) {//showGroup界面的角标管理
                                    pp.setTag(true);//pp是第j个槽位
                                    this.takenCardIds.add(card.getCard_id());
                                    TextView cardTitle = this.slotGrid.getChildAt(j).findViewById(R.id.tvTitle);
                                    ImageView flipImage = this.slotGrid.getChildAt(j).findViewById(R.id.imgSlot);
                                    ImageView xxxImaq = this.slotGrid.getChildAt(j).findViewById(R.id.cardBack);
                                    xxxImaq.setVisibility(VISIBLE);
                                    Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).load(card.getCardIcon()).into(flipImage);
                                    flipImage.setVisibility(View.VISIBLE);
                                    cardTitle.setText(card.getCardTitle());
                                }
                            }
                        }
                    }
                }

                // The fan is rebuilt after takenCardIds is filled, because buildCardFan reads that
                // list to hide cards already placed.
                this.buildCardFan(this.getContext());
            } else {
                this.buildCardFan(this.getContext());
            }

        }
        // Logs the data of group 1 whatever group was shown.
        LogUtils.e("closeList：" + String.valueOf(allCards.get(1)));
    }

}
