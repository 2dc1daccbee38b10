/*
 * The data binding mapper of the com.talletra.goddess.model_bean module, as the data binding build writes it: it knows
 * the module's one data-bound layout, layout_toolbar_base_view, and no variable, and hands on to
 * the mapper of the base adapters library. The app's mapper lists it among its dependencies.
 */
package com.talletra.goddess.model_bean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.layout_toolbar_base_view) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/layout_toolbar_base_view_0".equals(tag)) {
        return new LayoutToolbarBaseViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar_base_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/layout_toolbar_base_view_0".equals(tag) ? R.layout.layout_toolbar_base_view : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
