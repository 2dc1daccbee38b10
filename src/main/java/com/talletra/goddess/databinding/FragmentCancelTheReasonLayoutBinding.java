/*
 * Declares the typed view fields for a layout with a commit Button, a RecyclerView list and an
 * included dialog toolbar binding. The concrete subclass fills these fields and performs the
 * binding work.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCancelTheReasonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button commit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final LayoutDialogToolbarBinding toolbarContainer;

    /**
     * The subclass passes the three views already pulled from its bindings array. The base class
     * receives the component, the root and how many local fields are observed.
     */
    protected FragmentCancelTheReasonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button commit
        , androidx.recyclerview.widget.RecyclerView list
        , LayoutDialogToolbarBinding toolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.list = list;
        this.toolbarContainer = toolbarContainer;
    }

}
