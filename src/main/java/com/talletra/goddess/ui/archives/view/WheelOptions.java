/*
 * Drives up to three SmallWheelViews as a cascading picker over a flat list, a list of sublists
 * and a list of lists of sublists. bindData installs the adapters, hides the wheels that have no
 * data and, when linkage is on, attaches listeners. With those listeners, scrolling the first
 * wheel reloads the second wheel's sublist, and that reloads the third wheel's, keeping each index
 * within its new list. setSelectedIndices stores indices that refreshSelection later applies, and
 * setItems runs binding, selection and text sizing in that order.
 */
package com.talletra.goddess.ui.archives.view;

import android.view.View;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.timepicker.adapter.ArrayWheelAdapter;
import com.talletra.goddess.libbase.view.timepicker.listener.OnItemSelectedListener;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;

import java.util.List;

public class WheelOptions<T> {
    protected List<T> items;
    protected OnItemSelectedListener firstListener;
    protected OnItemSelectedListener secondListener;
    protected List<List<T>> secondItems;
    protected List<List<List<T>>> thirdItems;
    protected SmallWheelView firstWheel;
    protected SmallWheelView secondWheel;
    protected SmallWheelView thirdWheel;
    int dividerColor;
    private int firstIndex;
    private int secondIndex;
    private int thirdIndex;
    /**
     * These defaults are reapplied by every setItems call through applyTextSizes; setOuterTextSize
     * and setCenterTextSize change the wheels but not these fields.
     */
    private int outerTextSize = 16;
    private int centerTextSize = 18;
    float lineSpacing = 1.6f;
    private View view;
    /**
     * When false, no cascade listeners are attached and setCurrentItems only moves the wheels
     * without reloading their sublists.
     */
    private boolean linkage;//联动标志

    public WheelOptions(View view, Boolean needInit) {
        this.view = view;
        this.linkage = needInit;

        this.firstWheel = view.findViewById(R.id.wheel_one);
        this.secondWheel = view.findViewById(R.id.wheel_two);
        this.thirdWheel = view.findViewById(R.id.wheel_view);
    }

    private void refreshSelection() {
        setCurrentItems(firstIndex, secondIndex, thirdIndex);
    }

    /**
     * Loads the second wheel with the sublist for firstsecond and the third wheel with the list at
     * [firstsecond][secondthird], then selects the given indices; each level is skipped when its
     * data is null or empty.
     */
    private void updateAdapters(int firstsecond, int secondthird, int thirdfirst) {
        if (secondItems != null && secondItems.size() > 0) {
            this.secondWheel.setAdapter(new ArrayWheelAdapter(this.secondItems.get(firstsecond)));
            this.secondWheel.setCurrentItem(secondthird);
        }
        if (thirdItems != null && thirdItems.size() > 0) {
            this.thirdWheel.setAdapter(new ArrayWheelAdapter(this.thirdItems.get(firstsecond).get(secondthird)));
            this.thirdWheel.setCurrentItem(thirdfirst);
        }
    }

    private void applyTextSizes() {
        this.firstWheel.setOuterTextSize(this.outerTextSize);
        this.secondWheel.setOuterTextSize(this.outerTextSize);
        this.thirdWheel.setOuterTextSize(this.outerTextSize);
        this.firstWheel.setCenterTextSize(this.centerTextSize);
        this.secondWheel.setCenterTextSize(this.centerTextSize);
        this.thirdWheel.setCenterTextSize(this.centerTextSize);
    }

    private void applyDividerColor() {
        this.firstWheel.setDividerColor(this.dividerColor);
        this.secondWheel.setDividerColor(this.dividerColor);
        this.thirdWheel.setDividerColor(this.dividerColor);
    }

    /**
     * A stale second or third index beyond the end of the current sublist is reported as 0. For
     * example, second wheel at 5 with a sublist of size 3 gives 0.
     */
    public int[] getCurrentIndices() {
        int[] currentItems = new int[3];
        currentItems[0] = this.firstWheel.getCurrentItem();
        if (this.secondItems != null && this.secondItems.size() > 0) {
            currentItems[1] = this.secondWheel.getCurrentItem() > this.secondItems.get(currentItems[0]).size() - 1 ? 0 : this.secondWheel.getCurrentItem();
        } else {
            currentItems[1] = this.secondWheel.getCurrentItem();
        }

        if (this.thirdItems != null && this.thirdItems.size() > 0) {
            currentItems[2] = this.thirdWheel.getCurrentItem() > this.thirdItems.get(currentItems[0]).get(currentItems[1]).size() - 1 ? 0 : this.thirdWheel.getCurrentItem();
        } else {
            currentItems[2] = this.thirdWheel.getCurrentItem();
        }

        return currentItems;
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        // With linkage on, the dependent adapters must be reloaded before the indices are set, or
        // the second and third wheels would index into the previous parent's sublists.
        if (this.linkage) {
            this.updateAdapters(option1, option2, option3);
        }
        this.firstWheel.setCurrentItem(option1);
        this.secondWheel.setCurrentItem(option2);
        this.thirdWheel.setCurrentItem(option3);
    }

    public void setCyclic(boolean cyclic) {
        this.firstWheel.setCyclic(cyclic);
        this.secondWheel.setCyclic(cyclic);
        this.thirdWheel.setCyclic(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        this.applyDividerColor();
    }

    public void setItems(List<T> items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.bindData(items, options2Items, options3Items);
        this.refreshSelection();
        this.applyTextSizes();
    }

    public void bindData(List<T> opt1Items, List<List<T>> opt2Items, List<List<List<T>>> opt3Items) {
        this.items = opt1Items;
        this.secondItems = opt2Items;
        this.thirdItems = opt3Items;
        // The adapter's second argument depends on how many levels were given: 12 for one level, 8
        // for two and 4 for three.
        int len = 4;
        if (opt2Items == null) {
            len = 12;
        } else if (opt3Items == null) {
            len = 8;
        }

        this.firstWheel.setAdapter(new ArrayWheelAdapter(opt1Items, len));
        this.firstWheel.setCurrentItem(0);
        if (this.secondItems != null && this.secondItems.size() > 0) {
            this.secondWheel.setAdapter(new ArrayWheelAdapter(this.secondItems.get(0)));
        }

        // firstWheel was just set to 0, so the second wheel also starts at 0.
        this.secondWheel.setCurrentItem(this.firstWheel.getCurrentItem());
        if (this.thirdItems != null && this.thirdItems.size() > 0) {
            this.thirdWheel.setVisibility(View.VISIBLE);
            this.thirdWheel.setAdapter(new ArrayWheelAdapter(this.thirdItems.get(0).get(0)));
            this.thirdWheel.setCurrentItem(this.thirdWheel.getCurrentItem());
            this.thirdWheel.setIsOptions(true);
        } else {
            this.thirdWheel.setVisibility(View.GONE);
        }
        this.firstWheel.setIsOptions(true);
        this.secondWheel.setIsOptions(true);
        // A null or empty second level hides the second wheel, just as the third is hidden above.
        if (this.secondItems != null && this.secondItems.size() != 0) {
            this.secondWheel.setVisibility(View.VISIBLE);
        } else {
            this.secondWheel.setVisibility(View.GONE);
        }
        this.firstListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int opt2 = 0;
                if (WheelOptions.this.secondItems != null && WheelOptions.this.secondItems.size() > 0) {
                    opt2 = WheelOptions.this.secondWheel.getCurrentItem();
                    // Keeps the second wheel's current index but limits it to the new sublist. At
                    // index 5 with a new sublist of size 3 it becomes 2.
                    if (opt2 >= WheelOptions.this.secondItems.get(index).size() - 1) {
                        opt2 = WheelOptions.this.secondItems.get(index).size() - 1;
                    }
                    WheelOptions.this.secondWheel.setAdapter(new ArrayWheelAdapter(WheelOptions.this.secondItems.get(index)));
                    WheelOptions.this.secondWheel.setCurrentItem(opt2);
                }

                // Passes the limited second index on to secondListener so the third wheel is
                // reloaded for the new pair.
                if (WheelOptions.this.thirdItems != null && WheelOptions.this.thirdItems.size() > 0) {
                    WheelOptions.this.secondListener.onItemSelected(opt2);
                }

            }
        };
        this.secondListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (WheelOptions.this.thirdItems != null && WheelOptions.this.thirdItems.size() > 0) {
                    int opt1 = WheelOptions.this.firstWheel.getCurrentItem();
                    // The first and second indices are limited to their list bounds before opt3 is
                    // limited to the size of the matching third-level list.
                    if (opt1 >= WheelOptions.this.thirdItems.size() - 1) {
                        opt1 = WheelOptions.this.thirdItems.size() - 1;
                    }

                    if (index >= WheelOptions.this.secondItems.get(opt1).size() - 1) {
                        index = WheelOptions.this.secondItems.get(opt1).size() - 1;
                    }

                    int opt3 = WheelOptions.this.thirdWheel.getCurrentItem();
                    if (opt3 >= WheelOptions.this.thirdItems.get(opt1).get(index).size() - 1) {
                        opt3 = WheelOptions.this.thirdItems.get(opt1).get(index).size() - 1;
                    }

                    WheelOptions.this.thirdWheel.setAdapter(new ArrayWheelAdapter(WheelOptions.this.thirdItems.get(WheelOptions.this.firstWheel.getCurrentItem()).get(index)));
                    WheelOptions.this.thirdWheel.setCurrentItem(opt3);
                }

            }
        };
        // Cascading is wired only when linkage is on and the dependent level exists; otherwise the
        // wheels scroll independently.
        if (opt2Items != null && this.linkage) {
            this.firstWheel.setOnItemSelectedListener(this.firstListener);
        }

        if (opt3Items != null && this.linkage) {
            this.secondWheel.setOnItemSelectedListener(this.secondListener);
        }

    }

    /**
     * The indices are stored as well as applied, so a later setItems reapplies them after bindData
     * resets the wheels to 0.
     */
    public void setSelectedIndices(int option1, int option2, int option3) {
        this.firstIndex = option1;
        this.secondIndex = option2;
        this.thirdIndex = option3;
        this.refreshSelection();
    }

    public void setCenterTextSize(int centerTextSize) {
        this.firstWheel.setCenterTextSize(centerTextSize);
        this.secondWheel.setCenterTextSize(centerTextSize);
        this.thirdWheel.setCenterTextSize(centerTextSize);
    }

    public void setOuterTextSize(int outerTextSize) {
        this.firstWheel.setOuterTextSize(outerTextSize);
        this.secondWheel.setOuterTextSize(outerTextSize);
        this.thirdWheel.setOuterTextSize(outerTextSize);
    }
}
