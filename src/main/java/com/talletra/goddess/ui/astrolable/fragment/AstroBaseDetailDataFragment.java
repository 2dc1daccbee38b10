/*
 * Shows a chart's planets, houses and phase grid in three non-scrolling lists, loading the chart
 * from the fragment arguments the first time it becomes visible. Planets are ordered by numeric
 * key, and the same sorted key list goes to the phase adapter, so the grid follows the planet
 * order. Houses are looked up by the keys "1" to "12", and the isAncient flag reaches only the
 * house adapter. A stored preference decides whether the phase grid uses icons.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.astrolable.adapter.AstroDetailDataHouseAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroDetailDataPhaseAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroDetailDataPlanetAdapter;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AstroBaseDetailDataFragment extends BaseFragment {

    @BindView(R.id.planet_recyclerview)
    RecyclerView planet_recyclerview;

    @BindView(R.id.house_recyclerview)
    RecyclerView house_recyclerview;

    @BindView(R.id.top_layout)
    LinearLayout top_layout;

    @BindView(R.id.phase_recyclerview)
    RecyclerView phase_recyclerview;

    /**
     * Filled only when the chart has planets; otherwise it stays null and is still passed to the
     * phase adapter.
     */
    private List<String> planetKeys;
    private List<BaseInfoPlanetEntity> planetList;
    private List<BaseInfoHouseEntity> houseList;
    private AstroDetailDataPlanetAdapter planetAdapter;
    private AstroDetailDataHouseAdapter houseAdapter;
    private AstroDetailDataPhaseAdapter phaseAdapter;
    private BaseInfoAstroResponse astroData;
    private AstroBaseSettingInfoEntity settings;
    /**
     * Read with getBoolean, so it is false when the argument is absent.
     */
    private boolean isAncient;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_detail_data;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Binding is deferred to first visibility; with no arguments or no astroData, the lists stay
     * empty.
     */
    @Override
    protected void onFirstUserVisible() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            astroData = args.getParcelable("astroData");
            isAncient = args.getBoolean("isAncient");
            if (astroData != null) {
                populateData();
            }
        }
    }

    private void populateData() {
        settings = AstroResourceUtils.loadBaseSettingInfo(mContext);
        // The "astro_icon" preference, false when never set, chooses the phase adapter's display
        // mode.
        boolean isIcon = UserInstance.INSTANCE.getPreferences().getBoolean("astro_icon", false);

        if (astroData != null) {
            planet_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            planetAdapter = new AstroDetailDataPlanetAdapter(getContext());
            planet_recyclerview.setAdapter(planetAdapter);
            // Each adapter receives the settings before it gets any data.
            planetAdapter.setSetting(settings);
            if (astroData.getPlanets() != null && astroData.getPlanets().size() > 0) {
                planetKeys = new ArrayList<>();
                for (String key : astroData.getPlanets().keySet()) {
                    planetKeys.add(key);
                }

                // Keys are compared as integers rather than strings, so "0", "10", "2" sort to 0,
                // 2, 10 instead of 0, 10, 2. Every key must parse as an int, or parseInt throws.
                Collections.sort(planetKeys, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return Integer.parseInt(o1) - Integer.parseInt(o2);
                    }
                });

                planetList = new ArrayList<>();
                for (String key : planetKeys) {
                    // The planet list follows the sorted key order, so adapter position n matches
                    // planetKeys index n.
                    planetList.add(astroData.getPlanets().get(key));
                }

                planetAdapter.setList(planetList);
            }

            house_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            houseAdapter = new AstroDetailDataHouseAdapter(getContext(), isAncient);
            house_recyclerview.setAdapter(houseAdapter);
            houseAdapter.setSetting(settings);
            if (astroData.getHouses() != null && astroData.getHouses().size() > 0) {
                houseList = new ArrayList<>();
                // Houses are fetched by the string keys "1" to "12" in order, so the list always
                // has twelve entries, with null for any key the map lacks.
                for (int i = 1; i <= 12; i++) {
                    houseList.add(astroData.getHouses().get(String.valueOf(i)));
                }

                houseAdapter.setList(houseList);
            }

            // A thirteen-column grid that never scrolls vertically.
            phase_recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 13) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // The grid divider is drawn with the background_divider1 drawable.
            DividerGridItemDecoration decoration = new DividerGridItemDecoration(getActivity());
            decoration.setmDivider(R.drawable.background_divider1);
            phase_recyclerview.addItemDecoration(decoration);

            // Logs the icon flag at error level before the phase adapter is built.
            LogUtils.e("isIcon:" + isIcon);
            phaseAdapter = new AstroDetailDataPhaseAdapter(getContext(), isIcon, astroData.getPlanets(), planetKeys);
            phaseAdapter.setSetting(settings);
            phase_recyclerview.setAdapter(phaseAdapter);

            // Makes the top layout focusable and requests focus for it after all three lists are
            // set up.
            top_layout.setFocusable(true);
            top_layout.setFocusableInTouchMode(true);
            top_layout.requestFocus();
        }
    }
}
