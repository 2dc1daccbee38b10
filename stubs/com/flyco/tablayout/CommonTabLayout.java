// Stand-in for FlycoTabLayout (com.flyco.tablayout): a tab row built from a list of tab entities.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import com.flyco.tablayout.listener.CustomTabEntity;
import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends BaseTabLayout {
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) titles.add(entity.getTabTitle());
        setTitles(titles);
    }
}
