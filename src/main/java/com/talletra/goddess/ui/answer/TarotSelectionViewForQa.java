/*
 * Shows a horizontal spread of 78 cards from which the user long-presses and drags up to three
 * into slots. Each dropped card flies to a slot and flips through two animator sets. The slot then
 * shows a tarot face with a random 1-or-2 orientation value, and the updated per-group map goes to
 * an ActionListener. The callbacks share state: nextIndex (next slot to fill), closeList (slots to
 * refill first), usedCardIds (cards hidden from the spread), dealing (blocks input during
 * animation) and groupMap (cards keyed by group number). init must finish before any setter runs,
 * because the setters use the views it finds.
 */
package com.talletra.goddess.ui.answer;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.talletra.goddess.beans.CardInfoEntity;
import com.talletra.goddess.ui.tarot.CardXLocation;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.answer.bean.TarotData;
import com.talletra.goddess.ui.consult.tarot.SlideScrollView;
import com.talletra.goddess.ui.tarot.CardDragHelper;
import com.talletra.goddess.util.CacheUtils;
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

public class TarotSelectionViewForQa extends FrameLayout {

    TextView newGroupButton;
    TextView tipText;
    ImageView prevButton;
    TextView pageIndicator;
    SlideScrollView scrollView;
    boolean cardLifted;
    /**
     * Last drag position reported by ACTION_DRAG_LOCATION; flyCardToSlot uses it to place
     * flyingCard where the drag was released.
     */
    float touchX;
    float touchY;
    ImageView nextButton;
    FrameLayout cardContainer;
    LinearLayout slotLayout;
    TextView indexText;
    /**
     * Half the screen width, set in init before rebuildCards, which uses it for right padding;
     * onCardScrolled uses it to find the card under the centre.
     */
    int screenCenter = 0;
    /**
     * One entry per card, entry i-1 for card i, holding that card's x range in container
     * coordinates including the left padding.
     */
    List<CardXLocation> cardLocations = new ArrayList<>();
    private Boolean history = false;
    /**
     * True from flyCardToSlot until the deal animation ends; while set, long-press and the group
     * buttons only show a toast.
     */
    private boolean dealing;
    /**
     * Zero-based slots waiting to be refilled; the head is used before nextIndex and is removed
     * only when its animation ends. showGroup replaces this list with the one stored on a group's
     * first card.
     */
    private ArrayList<Integer> closeList = new ArrayList<>();
    /**
     * Zero-based slot to fill next when closeList is empty; reaching the slot count (3) means the
     * group is full.
     */
    private int nextIndex = 0;
    /**
     * Card ids already placed in the current group; rebuildCards keeps these in the layout but
     * invisible, so the other cards keep their positions.
     */
    private List<Integer> usedCardIds = new ArrayList<>();
    private float topHeight = 0;
    ScrollView dragScrollView;

    /**
     * Both counters are 1-based; currentGroup is the key used in groupMap.
     */
    private int groupCount = 1;
    private int currentGroup = 1;
    boolean dragInArea;
    /**
     * The card view being dragged, kept until the drag ends so it can be hidden or shown again.
     */
    View selectedCard;


    public TarotSelectionViewForQa(@NonNull Context context) {
        super(context, null);
        init(context);
    }

    public TarotSelectionViewForQa(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public TarotSelectionViewForQa(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Replaces the slot rows with three equal-weight rows. Each row tag is false to mark the slot
     * empty, and its ivCard is tagged with the 1-based slot number. Only the first row's point
     * gets the highlight background; highlightSlot moves it on.
     */
    private void rebuildSlots() {
        if (slotLayout.getChildCount() > 0) {
            slotLayout.removeAllViews();
        }
        for (int i = 1; i <= 3; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View item = LayoutInflater.from(getContext()).inflate(2131559670, null);
            TextView tvTitle = item.findViewById(R.id.tvTitle);
            TextView tvNumber = item.findViewById(R.id.tvNumber);
            ImageView image = item.findViewById(R.id.ivCard);
            ImageView ivBg = item.findViewById(R.id.ivBg);
            ImageView imPoint = item.findViewById(R.id.imPoint);
            if (i == 1) {
                imPoint.setBackgroundResource(2131232753);
            }
            params.weight = 1;
            item.setLayoutParams(params);
            item.setTag(false);
            tvNumber.setText("" + i);
            image.setTag(i);
            slotLayout.addView(item);
        }

    }

    /**
     * 1-based id of the dragged card, read from the inner view tag at long-press and passed on as
     * imgIndex.
     */
    int selectedCardId = 0;

    /**
     * Rebuilds the whole spread: cards sit 35dp apart, and the padding lets the first and last
     * cards reach the screen centre. Example assuming dp2px gives 105 for 35dp on a 1080px screen:
     * leftMargin = 540 - 52 = 488, so card 1 has leftMargin 105 and covers x 593 to 698. It also
     * installs the drop listener and scrolls to the middle card.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void rebuildCards(Context context) {
        if (cardContainer.getChildCount() > 0) {
            cardContainer.removeAllViews();
        }
        int itemWidth = DisplayUtils.dp2px(35);
        int parentWidth = screenCenter - DisplayUtils.dp2px(37);
        int leftMargin = DisplayUtils.getScreenWidth(this.context) / 2 - itemWidth / 2;
        cardContainer.setPadding(leftMargin, 0, parentWidth, 0);
        cardLocations.clear();
        for (int i = 1; i <= 78; i++) {
            View item = View.inflate(context, 2131558996, null);
            View innerView = item.findViewById(2131368618);
            innerView.setTag(i);
            item.setTag(false);
            item.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    selectedCard = v;
                    if (dealing) {
                        Toast.makeText(getContext(), "正在发牌", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (selectedCard.getVisibility() != VISIBLE) {
                        return true;
                    }
                    // A drag starts only while a slot is free: a slot is queued in closeList, or
                    // nextIndex has not reached the slot count. Otherwise a toast reports the
                    // three-card limit.
                    if (!closeList.isEmpty() || nextIndex != slotLayout.getChildCount()) {
                        selectedCardId = (int) selectedCard.findViewById(2131368618).getTag();
                        CardDragHelper.INSTANCE.startCardDrag(selectedCard);
                        // The source card is hidden while the drag shadow moves; it becomes
                        // visible again if the drop misses the area.
                        selectedCard.setVisibility(INVISIBLE);
                        cardLifted = true;
                        return true;
                    }
                    Toast.makeText(getContext(), "最多选择3张牌", Toast.LENGTH_LONG).show();
                    return true;
                }
            });

            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = i * itemWidth;
            params.topMargin = DisplayUtils.dp2px(12);
            item.setLayoutParams(params);
            // Cards already used stay in the container, invisible and tagged true, so child index
            // i-1 still matches card i and its cardLocations entry.
            if (usedCardIds.size() > 0 && usedCardIds.contains(i)) {
                item.setTag(true);
                item.setVisibility(INVISIBLE);
            }
            cardContainer.addView(item);
            CardXLocation cardLocation = new CardXLocation(params.leftMargin + leftMargin,
                    params.leftMargin + leftMargin + itemWidth);
            //存卡牌位置坐标
            cardLocations.add(cardLocation);
        }
        // The drop area is dragScrollView. The spread's scrolling is turned off for the whole drag
        // and turned back on when the drag ends.
        dragScrollView.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                    scrollView.setSlide(false);
                    dragInArea = false;
                    LogUtils.e("开始拖动");
                    return true;
                } else if (event.getAction() == DragEvent.ACTION_DRAG_ENTERED) {
                    dragInArea = true;
                    LogUtils.e("进入拖动");
                    // 处理拖动进入的逻辑
                    return true;
                } else if (event.getAction() == DragEvent.ACTION_DRAG_EXITED) {
                    dragInArea = false;
                    LogUtils.e("拖动出区域");
                    // 处理拖动离开的逻辑
                } else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                    LogUtils.e("停止拖动x:" + event.getX() + "，y：" + event.getY());
                    tipText.setVisibility(INVISIBLE);
                    // dragInArea is true only between ENTERED and EXITED, so a release outside the
                    // area restores the card. The true tag set next is the precondition
                    // flyCardToSlot checks.
                    if (dragInArea) {
                        //拖拽结束时，把卡牌飞到槽位
                        scrollView.setSlide(true);
                        selectedCard.setTag(true);
                        flyCardToSlot();
                        selectedCard.setVisibility(INVISIBLE);
                    } else {
                        //如果没有拖拽到槽位，把卡牌重置大小
                        scrollView.setSlide(true);
                        resetCardScale();
                        selectedCard.setVisibility(VISIBLE);
                    }
                    return false;
                } else if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                    touchX = event.getX();
                    touchY = event.getY();
                    LogUtils.e("停留x:" + event.getX() + "，y：" + event.getY());
                } else if (event.getAction() == DragEvent.ACTION_DROP) {
                    LogUtils.e("释放拖动");
                    return true;
                }
                return false;
            }

        });
        // Posted so the scroll runs after layout, once the container has its width.
        if (cardLocations.size() > 0) {
            scrollView.post(() -> scrollToCard(leftMargin));
        }

    }

    /**
     * 把卡牌飞到对应槽位中去
     */
    private void flyCardToSlot() {
        // Starts the flight only for a card tagged true at drag end. flyingCard is placed at the
        // release point, shifted by half the card size and by 10dp and 20dp. A slot queued in
        // closeList wins over nextIndex. Otherwise the slot at nextIndex is filled only if its row
        // tag is still false; it is then marked and nextIndex advances.
        if ((Boolean) selectedCard.getTag()) {
            dealing = true;
            scrollView.setSlide(false);
            flyingCard.setX(touchX - selectedCard.getWidth() / 2.0F + DisplayUtils.dp2px(10.0F));
            flyingCard.setY(touchY + selectedCard.getHeight() / 2.0F - DisplayUtils.dp2px(20.0F));
            selectedCard.setVisibility(INVISIBLE);
            flyingCard.setAlpha(1.0F);
            if (closeList.size() != 0) {
                int slot = closeList.get(0);
                showCardInSlot(flyingCard, slot, selectedCardId);
            } else if (slotLayout.getChildAt(nextIndex).getTag().equals(Boolean.FALSE)) {
                closeList.clear();
                showCardInSlot(flyingCard, nextIndex, selectedCardId);
                slotLayout.getChildAt(nextIndex).setTag(true);
                nextIndex++;
            }
        }
    }

    /**
     * 播放发牌动画，将背面的小牌飞到槽位中展示相应牌面
     *
     * @param flyCard
     */
    private void showCardInSlot(View flyCard, int cIndex, int imgIndex) {
        // Looks up the target slot's face view (ivPositive) and card view (ivCard) and plays the
        // deal animation on them. imgIndex is the 1-based card id.
        LogUtils.e("cIndex:}" + cIndex);
        View bgView = slotLayout.getChildAt(cIndex).findViewById(R.id.ivCard);
        View positiveImg = slotLayout.getChildAt(cIndex).findViewById(R.id.ivPositive);
        scrollView.setSlide(true);
        positiveImg.setVisibility(VISIBLE);
        playDealAnimation(positiveImg, bgView, imgIndex);

    }

    /**
     * Sets every card back to scale 1 with tag false, hidden used cards included. Those stay
     * blocked because long-press ignores invisible cards.
     */
    private void resetCardScale() {
        if (cardContainer.getChildCount() > 0) {
            int childCount = cardContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View card = cardContainer.getChildAt(i);
                card.setScaleX(1.0F);
                card.setScaleY(1.0F);
                card.setTag(false);
            }
        }
    }

    // 放大当前滚动到中间位置的卡牌，并显示它的序号
    private void onCardScrolled(int scrollX, int scrollY, int oldX, int oldY) {
        // Maps the screen centre into container coordinates, shifted 35dp left. Example with
        // screenCenter 540, 35dp = 105 and the card ranges from rebuildCards: at scrollX 0,
        // centerX is 435 and no card matches. At scrollX 200, centerX is 635, inside card 1's
        // range 593 to 698, so card 1 grows to 1.2 and its number is shown.
        int centerX = screenCenter + scrollX - DisplayUtils.dp2px(35.0F);
        resetCardScale();
        for (int i = 1; i <= cardLocations.size(); i++) {
            CardXLocation cardLocation = cardLocations.get(i - 1);
            if (centerX >= cardLocation.getStartX() && centerX < cardLocation.getEndX()) {
                View card = cardContainer.getChildAt(i - 1);
                card.setScaleX(1.2F);
                card.setScaleY(1.2F);
                indexText.setText("第" + i + "张牌");
                return;
            }
        }
    }

    /**
     * 播放发牌动画，将背面的小牌飞到槽位中展示相应牌面
     */
    private void playDealAnimation(View cardPort, View cardBg, int imgIndex) {
        // Runs set1 on the face view and set2 on the card view at the same time. The slot result
        // is committed only when set2 ends, so the dealing flag stays set until then.
        cardBg.setVisibility(View.VISIBLE);
        AnimatorSet set1 = (AnimatorSet) AnimatorInflater.loadAnimator(this.context, 2130837530);
        AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(this.context, 2130837531);
        set1.setTarget(cardPort);
        set2.setTarget(cardBg);
        set2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                int cIndex;
                // A queued slot is taken from the head of closeList and removed. When the queue
                // empties, sortCards sets nextIndex from the highest index stored for the current
                // group.
                if (closeList.size() > 0) {
                    cIndex = closeList.get(0);
                    closeList.remove(0);
                    if (closeList.size() == 0) {
                        ArrayList<CardInfoEntity> cardList = groupMap.get(currentGroup);
                        if (cardList != null && cardList.size() > 0) {
                            sortCards(cardList);
                        }
                        // the list does not hold this card yet, so the slot just filled counts too
                        nextIndex = Math.max(nextIndex, cIndex + 1);
                    }
                } else {
                    // flyCardToSlot has already advanced nextIndex, so the slot just filled is one
                    // before it.
                    cIndex = nextIndex - 1;
                }
                Random random = new Random();
                // 随机生成1或2表示顺逆
                int start = random.nextInt(2) + 1;
                Map<Integer, ArrayList<CardInfoEntity>> map;
                String title = "";
                String imgCode = "";
                // Keys come from the taro.json map and are parsed as ints, so a non-numeric key
                // throws NumberFormatException. On a match, the face and name are taken from
                // tarotList at the filled slot cIndex.
                for (Map.Entry<String, String> entry : tarotMap.entrySet()) {

                    if (Integer.parseInt(entry.getKey()) == imgIndex) {
                        TextView tvTitle = slotLayout.getChildAt(cIndex).findViewById(R.id.tvTitle);
                        GlideImageView image = slotLayout.getChildAt(cIndex).findViewById(R.id.ivCard);
                        imgCode = tarotList.get(cIndex).getImg();
                        image.loadImage(StringUtil.getWholeUrl(imgCode));
                        title = tarotList.get(cIndex).getName();
                        tvTitle.setText(title);
                    }
                }
                map = new HashMap<>();
                LogUtils.e("currentPosition" + imgIndex);
                LogUtils.e("cIndex" + nextIndex);
                // While slots remain, the next slot's dot is highlighted and both index arguments
                // get cIndex + 1. Example: filling slot 0 highlights slot 1 and passes 1, 1. For
                // the last slot, nextIndex is 3 and cIndex is 2, so the call passes 2 and then 3.
                if (cIndex + 1 < slotLayout.getChildCount()) {
                    highlightSlot(++cIndex);
                    map = CardGroupUtils.INSTANCE.addCard(groupMap, closeList, title, imgCode, cIndex, currentGroup, imgIndex, start, cIndex);
                } else {
                    map = CardGroupUtils.INSTANCE.addCard(groupMap, closeList, title, imgCode, cIndex, currentGroup, imgIndex, start, ++cIndex);
                }
                // The listener must be set before any deal; dealing is cleared only after it is
                // notified.
                listener.onCardsUpdated(map);
                dealing = false;
            }
        });

        set1.start();
        set2.start();
    }

    /**
     * Sorts ascending by the 1-based slot index, which must be non-null on every card for the
     * subtraction to unbox. nextIndex then becomes the largest index, which is the zero-based slot
     * just after it. Example: indexes 1 and 3 give nextIndex 3.
     */
    private void sortCards(ArrayList<CardInfoEntity> cardList) {
        Collections.sort(cardList, new Comparator<CardInfoEntity>() {
            @Override
            public int compare(CardInfoEntity card1, CardInfoEntity card2) {
                return card1.getIndex() - card2.getIndex();
            }
        });
        CardInfoEntity card = cardList.get(cardList.size() - 1);
        if (card != null) {
            Integer index = card.getIndex();
            if (index != null) {
                nextIndex = index;
            }
        }
    }

    // 标记指定槽位的圆点
    private void highlightSlot(int selectedSlot) {
        // selectedSlot is zero-based and must be below the slot count; playDealAnimation checks
        // this before calling.
        slotLayout.getChildAt(selectedSlot).findViewById(R.id.imPoint).setBackgroundResource(2131232753);
    }

    /**
     * 滚动到指定位置
     *
     * @param leftMargin
     */
    private void scrollToCard(int leftMargin) {
        // startX - leftMargin is the card's own leftMargin, so card 39 (entry 38) is scrolled to
        // the centre; rebuildCards always creates 78 entries.
        scrollView.smoothScrollTo(cardLocations.get(38).getStartX() - leftMargin, 0);

    }

    private ActionListener listener;
    private Map<String, String> tarotMap;
    private List<TarotData> tarotList;
    Context context;

    /**
     * The order matters: screenCenter and tarotMap are needed before rebuildCards, and every view
     * must be found first. rebuildCards runs last because it uses the container, both scroll views
     * and screenCenter.
     */
    private void init(Context context) {
        LogUtils.e("Taro qa");
        this.context = context;
        screenCenter = DisplayUtils.getScreenWidth(this.context) / 2;
        String assetContent = CacheUtils.readAssetText(this.context, "taro.json");
        Gson gson = new Gson();
        // Gson parses into a raw Map; only its keys are read later, in playDealAnimation.
        tarotMap = gson.fromJson(assetContent, Map.class);
        View view = View.inflate(context, 2131559677, this);
        newGroupButton = view.findViewById(R.id.btnNewGroup);
        tipText = view.findViewById(R.id.tvDragHint);
        prevButton = view.findViewById(R.id.ivPrev);
        pageIndicator = view.findViewById(R.id.tvPageIndicator);
        nextButton = view.findViewById(R.id.ivNext);
        ViewVisibility.hide(prevButton);
        ViewVisibility.hide(nextButton);
        scrollView = view.findViewById(com.kwad.sdk.R.id.scrollView);
        indexText = view.findViewById(R.id.tvNextPosition);
        cardContainer = view.findViewById(com.google.android.material.R.id.container);
        slotLayout = view.findViewById(R.id.llSlotContainer);
        dragScrollView = view.findViewById(R.id.dragScrollView);
        rebuildSlots();
        newGroupButton.setOnClickListener(v -> onNewGroupClick(context, v));
        prevButton.setOnClickListener(v -> onPrevClick(context, v));
        nextButton.setOnClickListener(v -> onNextClick(context, v));
        flyingCard = view.findViewById(R.id.imCard);
        cardGroup = view.findViewById(R.id.cardGroup);
        // Every scroll of the spread re-runs the centre-card highlight.
        scrollView.setScrollChangedListener((scrollX, scrollY, oldX, oldY) -> onCardScrolled(scrollX, scrollY, oldX, oldY));
        rebuildCards(context);
        LogUtils.e("完事了");

    }

    Group cardGroup;
    ImageView flyingCard;
    /**
     * Cards placed per group, keyed by the 1-based group number; setMapAll swaps in the caller's
     * map object itself.
     */
    private Map<Integer, ArrayList<CardInfoEntity>> groupMap = new HashMap<>();

    /**
     * No upper bound is checked here; this relies on updateGroupUi hiding the next button on the
     * last group. updateGroupUi then calls showGroup to refill the fresh slots.
     */
    private void onNextClick(Context context, View v) {
        if (dealing) {
            Toast.makeText(context, "正在发牌", Toast.LENGTH_SHORT).show();
        } else {
            rebuildSlots();
            currentGroup++;
            ViewVisibility.show(prevButton);
            updateGroupUi();
        }
    }

    /**
     * Sets button visibility for the group position, then redraws the group. Example: groupCount 3
     * and currentGroup 2 show both buttons and the text "2/3".
     */
    private void updateGroupUi() {
        if (groupCount == 1) {
            ViewVisibility.hide(nextButton);
            ViewVisibility.hide(prevButton);
        } else if (currentGroup == groupCount) {
            ViewVisibility.hide(nextButton);
            ViewVisibility.show(prevButton);
        } else if (currentGroup == 1) {
            ViewVisibility.hide(prevButton);
            ViewVisibility.show(nextButton);
        } else {
            ViewVisibility.show(prevButton);
            ViewVisibility.show(nextButton);
        }
        showGroup(currentGroup);
        pageIndicator.setText(currentGroup + "/" + groupCount);
    }

    /**
     * listener.reset() and the drag hint run before the dealing check, so they happen even when
     * the click is refused. At most 10 groups are allowed.
     */
    private void onNewGroupClick(Context context, View v) {
        listener.reset();
        tipText.setVisibility(VISIBLE);
        if (dealing) {
            Toast.makeText(context, "正在发牌", Toast.LENGTH_SHORT).show();
        } else {
            if (groupCount < 10) {
                nextIndex = 0;
                closeList.clear();
                usedCardIds.clear();
                groupCount++;
                currentGroup++;
                // Viewing an earlier group jumps to the new last group. Example: viewing 1 of 3
                // makes groupCount 4 and currentGroup 2, which is then set to 4, giving "4/4".
                if (currentGroup < groupCount) {
                    currentGroup = groupCount;
                    pageIndicator.setText(groupCount + "/" + groupCount);
                } else {
                    pageIndicator.setText(currentGroup + "/" + groupCount);
                }
                ViewVisibility.show(prevButton);
                ViewVisibility.hide(nextButton);
                if (cardContainer.getChildCount() > 0) {
                    cardContainer.removeAllViews();
                }
                rebuildSlots();
                rebuildCards(getContext());

                // After rebuilding, groupMap is emptied and groupCount set to 1. addCard is then
                // called with only currentGroup, and its result goes to the listener.
                groupMap.clear();
                groupCount = 1;
                Map<Integer, ArrayList<CardInfoEntity>> map = CardGroupUtils.INSTANCE.addCard(groupMap, null, null, null, null, currentGroup, null, null, null);
                listener.onCardsUpdated(map);

                dealing = false;
            } else {
                Toast.makeText(context, "最多创建10组牌", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * No lower bound is checked; this relies on the prev button being hidden on group 1.
     */
    private void onPrevClick(Context context, View v) {
        if (dealing) {
            Toast.makeText(context, "正在发牌", Toast.LENGTH_SHORT).show();
        } else {
            rebuildSlots();
            currentGroup--;
            ViewVisibility.show(nextButton);
            if (currentGroup == 1) {
                ViewVisibility.hide(prevButton);
            } else {
                ViewVisibility.show(prevButton);
            }
            showGroup(currentGroup);
            pageIndicator.setText(currentGroup + "/" + groupCount);
        }
    }

    /**
     * Redraws a group from groupMap. For a stored group, the refill queue comes from the first
     * card's close list, and nextIndex comes from its head or from sortCards. Each card's face
     * goes into slot index - 1, and its id is added to usedCardIds. rebuildCards runs afterwards
     * so those cards come back hidden. An unknown group gets empty slots and the full spread.
     */
    public void showGroup(int group) {
        if (cardContainer.getChildCount() > 0) {
            cardContainer.removeAllViews();
        }
        if (groupMap.containsKey(group)) {
            nextIndex = 0;
            usedCardIds.clear();

            ArrayList<CardInfoEntity> cardList = groupMap.get(group);
            if (cardList != null && cardList.size() > 0) {
                CardInfoEntity card1 = cardList.get(0);
                if (card1 != null) {
                    closeList = card1.getCloseList();
                    if (closeList == null) {
                        closeList = new ArrayList<>();
                    }
                    if (closeList != null && closeList.size() > 0) {
                        nextIndex = closeList.get(0);
                    } else {
                        if (cardList.size() > 0) {
                            //排序
                            sortCards(cardList);
                        }

                    }

                } else {
                    closeList.clear();
                    //排序
                    sortCards(cardList);
                }
                for (int i = 0; i < cardList.size(); i++) {
                    CardInfoEntity card = cardList.get(i);
                    if (card != null) {
                        for (int j = 0; j < slotLayout.getChildCount(); j++) {
                            Integer index = card.getIndex();
                            if (index != null) {
                                View rootView = slotLayout.getChildAt(j);
                                if (index - 1 == j) {
                                    rootView.setTag(true);
                                    usedCardIds.add(card.getCard_id());
                                    TextView tvTitle = slotLayout.getChildAt(j).findViewById(R.id.tvTitle);
                                    GlideImageView image = slotLayout.getChildAt(j).findViewById(R.id.ivCard);
                                    ImageView ivBg = slotLayout.getChildAt(j).findViewById(R.id.ivBg);
                                    image.setVisibility(View.VISIBLE);
                                    image.loadImage(card.getCardIcon());
                                    tvTitle.setText(card.getCardTitle());
                                }
                            }
                        }
                    }
                }
                rebuildCards(getContext());
            } else {
                rebuildCards(getContext());
            }

        } else {
            //没有牌组
            usedCardIds.clear();
            closeList.clear();
            nextIndex = 0;
            rebuildSlots();
            rebuildCards(getContext());
        }

        LogUtils.e("closeList：" + groupMap.get(1));
    }

    /**
     * reset runs at the start of every new-group click; onCardsUpdated gets the group map after
     * each deal and each new group.
     */
    public interface ActionListener {
        void reset();

        void onCardsUpdated(Map<Integer, ArrayList<CardInfoEntity>> cards);
    }


    public ActionListener getActionListener() {
        return listener;
    }

    /**
     * Looks up the system status bar dimension by name and returns 0 when the resource is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public float getTopViewHeight() {
        return topHeight;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setHistory(Boolean history) {
        this.history = history;
    }

    /**
     * Sets the zero-based slot to fill next, for restoring progress from outside.
     */
    public void setIndex(int next) {
        LogUtils.e("当前下一个位置：" + next);
        nextIndex = next;
    }

    /**
     * Shows the next button whenever there is more than one group, whatever the current group.
     */
    public void setIndexGroup(int next) {
        groupCount = next;
        if (pageIndicator != null) {
            pageIndicator.setText(currentGroup + "/" + next);
        }
        if (next == 1) {
            ViewVisibility.hide(nextButton);
        } else {
            ViewVisibility.show(nextButton);
        }
    }

    public void setMapAll(Map<Integer, ArrayList<CardInfoEntity>> map) {
        groupMap = map;
    }

    /**
     * Switches to a group and redraws it through updateGroupUi, which calls showGroup.
     */
    public void setNextIndexGroup(int group) {
        currentGroup = group;
        updateGroupUi();
    }

    /**
     * The flag parameter hides the closeList field. When it is true, slots 0 to n-1 show the
     * list's images and names, and nextIndex ends at n. Example: two items fill slots 0 and 1 and
     * leave nextIndex at 2. The list must not be longer than the slot count.
     */
    public void setTaroList(List<TarotData> lists, Boolean closeList) {
        tarotList = lists;
        if (closeList) {
            Map<String, String> map;
            map = new HashMap<>();
            for (int i = 0; i < lists.size(); ) {
                TextView tvTitle = slotLayout.getChildAt(i).findViewById(R.id.tvTitle);
                GlideImageView image = slotLayout.getChildAt(i).findViewById(R.id.ivCard);
                LogUtils.e("img:" + lists.get(i).getImg());
                String imgCode = lists.get(i).getImg();
                image.setVisibility(View.VISIBLE);
                image.loadImage(StringUtil.getWholeUrl(imgCode));
                tvTitle.setText(lists.get(i).getName());
                nextIndex = ++i;
            }
        }

    }

    /**
     * Stores the value that getTopViewHeight returns.
     */
    public void setTopViewHeight(float width) {
        LogUtils.e("view之上高：" + width);
        topHeight = width;

    }
}
