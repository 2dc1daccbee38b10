/*
 * A BaseViewModel with the state of a screen's title bar: the title and the visibility of the right
 * text and icon, which the activity observes, and the back button, which finishes the screen.
 */
package com.talletra.goddess.mvvm.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.talletra.goddess.libbase.base.viewmodel.BaseRepository;
import com.talletra.goddess.libbase.base.viewmodel.BaseViewModel;
import com.talletra.goddess.libbase.base.viewmodel.SingleLiveEvent;

import io.reactivex.Observable;
import kotlin.Unit;

public class ToolbarViewModel<M extends BaseRepository> extends BaseViewModel<M> {
    public SingleLiveEvent<String> titleText = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> rightTextVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> rightIconVisible = new SingleLiveEvent<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarViewModel(@NonNull Application application, M repository) {
        super(application, repository);
    }

    public void setTitleText(String text) {
        titleText.setValue(text);
    }

    /** View.VISIBLE, View.INVISIBLE or View.GONE. */
    public void setRightTextVisible(int visibility) {
        rightTextVisible.setValue(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisible.setValue(visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /** Clicks of the title bar's back button finish the screen. */
    public void setBackClickEvent(Observable<Unit> clicks) {
        addEventBind(clicks, unit -> finish());
    }
}
