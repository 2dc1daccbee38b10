/*
 * Runs a drop-down grid of chart types inside a container, with an arrow button whose rotation
 * follows the open state. toggleExpanded opens or closes the panel, fading the container, rotating
 * the arrow and sliding the grid, and tracks the state in expanded. setSelectedType marks a type
 * without notifying anyone. An item tap changes the selection, tells the listener only when the
 * type really changed, and closes the panel.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.ui.astrolable.adapter.AstrolableTopTypeAdapter;

import java.util.List;

public class AstrolableTopTypeSelector implements OnItemClickListener {

    private LinearLayout container;

    private ImageButton arrowButton;

    private boolean expanded = false;

    /**
     * Distance in pixels that the grid slides, converted once from 141 dp.
     */
    private int collapsedHeight;

    private RecyclerView recyclerView;

    private AstrolableTopTypeAdapter adapter;

    private String selectedType;

    private List<String> types;

    private TypeSelectionListener listener;

    public AstrolableTopTypeSelector(
            Context context, List<String> types, LinearLayout container, ImageButton arrowButton) {
        this.types = types;
        this.container = container;
        this.arrowButton = arrowButton;
        // The grid must live inside container and shows four types per row.
        this.recyclerView = (RecyclerView) container.findViewById(R.id.topTypeRecyclerView);
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new AstrolableTopTypeAdapter(types);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps that reach the container itself close an open panel; a closed panel
                        // ignores them.
                        if (expanded) {
                            collapse();
                        }
                    }
                });
        collapsedHeight = DisplayUtils.dp2px(141f);
    }

    private void collapse() {
        // The fade and slide start together, but the container is hidden only when the 300 ms
        // slide ends, after the 150 ms fade has finished.
        container.animate().alpha(0f).setDuration(150).start();

        RotateAnimation rotate = new RotateAnimation(180f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        // setFillAfter holds the arrow at its end angle; 360 looks the same as the 0 that expand
        // starts from.
        rotate.setFillAfter(true);
        arrowButton.startAnimation(rotate);

        // Animate recyclerView upward (scroll up to hide)
        TranslateAnimation slideUp
                = new TranslateAnimation(0, 0, 0, -collapsedHeight);
        slideUp.setDuration(300);
        recyclerView.startAnimation(slideUp);

        slideUp.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
        // expanded flips at once, not when the animation ends.
        expanded = false;
    }

    private void expand() {
        // Make container visible and fade in
        container.setVisibility(View.VISIBLE);
        // Visibility is restored first so the fade back from the alpha 0 that collapse left is
        // seen.
        container.animate().alpha(1f).setDuration(150).start();

        RotateAnimation rotate = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowButton.startAnimation(rotate);

        TranslateAnimation slideDown
                = new TranslateAnimation(0, 0, -collapsedHeight, 0);
        slideDown.setDuration(300);
        recyclerView.startAnimation(slideDown);

        expanded = true;
    }

    public void setSelectedType(String type) {
        selectedType = type;
        // A null or empty type falls back to the first entry, so types must not be empty. This
        // path updates the adapter but never calls the listener.
        if (TextUtils.isEmpty(selectedType)) {
            selectedType = types.get(0);
        }
        adapter.setSelectedType(selectedType);
        if (expanded) {
            collapse();
        }
    }

    public void setOnTypeSelectedListener(TypeSelectionListener listener) {
        this.listener = listener;
    }

    public void toggleExpanded() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedType must already be set through setSelectedType, since it is dereferenced here.
        // Tapping the current type again only closes the panel.
        if (!selectedType.equals(types.get(position))) {
            selectedType = types.get(position);
            this.adapter.setSelectedType(selectedType);
            if (listener != null) {
                listener.onTypeSelected(selectedType);
            }
        }
        if (expanded) {
            collapse();
        }
    }

    public interface TypeSelectionListener {

        void onTypeSelected(String type);
    }
}
