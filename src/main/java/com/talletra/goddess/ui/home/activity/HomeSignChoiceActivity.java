/*
 * Shows the zodiac signs from the loaded base settings in a three-column grid. Tapping one returns
 * its id and full name to the caller with RESULT_OK and closes the screen.
 */
package com.talletra.goddess.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.listener.OnItemChildClickListener;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.home.adapter.HomeSignChoiceItemAdapter;
import com.talletra.goddess.util.AstroResourceUtils;

public class HomeSignChoiceActivity extends BaseActivity implements OnItemChildClickListener {

    @BindView(R.id.icon_save)
    TextView             icon_save;
    @BindView(R.id.sign_choice_recyclerview)
    RecyclerView         sign_choice_recyclerview;
    private HomeSignChoiceItemAdapter       signChoiceAdapter;
    private AstroBaseSettingInfoEntity signSettings;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558567;
    }

    @Override
    protected void initViewsAndEvents() {
        // A tap returns the choice right away, so the save button is hidden.
        icon_save.setVisibility(View.GONE);
        // The loaded settings are used both by the adapter and to look up the tapped sign.
        signSettings = AstroResourceUtils.loadBaseSettingInfo(mContext);

        sign_choice_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        signChoiceAdapter = new HomeSignChoiceItemAdapter(mContext, signSettings);
        sign_choice_recyclerview.setAdapter(signChoiceAdapter);
        signChoiceAdapter.setOnItemChildClickListener(this);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // sign ids start at 1
        int signId = position + 1;
        // Sign keys are strings, so position 0 gives signId 1 and looks up key "1", and position
        // 11 looks up "12".
        AstroBasePlanetInfo planetInfo = signSettings.getSign().get(String.valueOf(signId));
        String signName = planetInfo.getWhole();

        Bundle b = new Bundle();
        b.putInt("signId", signId);
        b.putString("signName", signName);

        Intent intent = new Intent();
        intent.putExtras(b);
        // The caller reads "signId" and "signName" from the extras; a back press leaves no
        // RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

}
