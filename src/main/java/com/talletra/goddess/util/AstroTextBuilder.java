/*
 * Builds styled, multi-line SpanUtils text describing parts of an astrology chart: a planet with
 * its dignities and aspects, a house, an Arabic part, firdaria periods, profections and fixed
 * stars. Every append method takes an optional builder, creates one when it is null, appends to it
 * and returns it, so calls can be chained into one text. Names, glyphs and colours come from the
 * settings maps, which are keyed by numeric ids written as strings, and glyphs are drawn with the
 * custom typeface. astroSystem and chartMode are shared state read during appends, so their
 * setters must be called before building text.
 */
package com.talletra.goddess.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

import com.talletra.goddess.beans.astrosetting.AstroBaseHouseInfo;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAncientEntity;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.beans.basedata.FirdariaDetailEntity;
import com.talletra.goddess.beans.basedata.FirdariaMainEntity;
import com.talletra.goddess.beans.basedata.ProfectionDetailEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

import astro.PhaseOrbComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AstroTextBuilder {

    /**
     * Background colour for the white-text chip tags, such as dignity labels and a fixed star's
     * belong_sign.
     */
    private int tagColor = 0xFF6C4BAB;
    /**
     * Background behind the degree strings, always paired with smallSize in setBackgroundColor.
     */
    private int backgroundColor = 0xF2AAAAAA;
    private Typeface typeface;
    /**
     * Only the exact value "古典" selects the classical branches; it is null by default, so the
     * non-classical branches run.
     */
    private String astroSystem;
    /**
     * Read by appendPlanetAspects: the applying/separating tag is shown only while this is
     * non-empty and does not contain "synastry".
     */
    private String chartMode = "now";
    private int smallSize;

    /**
     * Set only by the Context constructor; the other constructor leaves it 0.
     */
    private int largeSize;

    private AstroBaseSettingInfoEntity settings;

    /**
     * Lets a caller supply a glyph typeface that is already loaded, plus the pixel size used for
     * the degree backgrounds.
     */
    public AstroTextBuilder(Typeface typeface, int smallSize, AstroBaseSettingInfoEntity settings) {
        this.typeface = typeface;
        this.smallSize = smallSize;
        this.settings = settings;
    }

    public AstroTextBuilder(Context context, AstroBaseSettingInfoEntity settings) {
        // Loads the glyph font from the app assets; createFromAsset throws if the asset cannot be
        // read, so construction fails instead of falling back to a default font.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
        // 12dp and 18dp are converted to pixels once here, so later spans work in device pixels.
        smallSize = DisplayUtils.dp2px(12f);
        largeSize = DisplayUtils.dp2px(18f);
        this.settings = settings;
    }

    /**
     * Maps phase_change 0 to the separating tag and 1 to the applying tag; any other value yields
     * an empty string, so nothing visible is appended.
     */
    private String phaseChangeText(int phaseChange) {
        String phaseChangeText = "";
        if (phaseChange == 0) {
            phaseChangeText = "[出相]";
        }
        if (phaseChange == 1) {
            phaseChangeText = "[入相]";
        }
        return phaseChangeText;
    }

    /**
     * Labels motion from a planet's speed: positive is direct, zero is stationary and negative is
     * retrograde; a NaN speed fails both comparisons and is labelled retrograde.
     */
    public static String motionLabel(float d) {
        if (d > 0) {
            return "[顺行]";
        } else if (d == 0) {
            return "[停留]";
        } else {
            return "[逆行]";
        }
    }

    /**
     * Renders one Arabic part as its glyph and name in the entry's colour, then the sign it falls
     * in, then its degree on a second line.
     */
    public SpanUtils appendArabicPart(SpanUtils builder, BaseInfoArabicsEntity arabicsEntity) {
        if (builder == null) {
            builder = new SpanUtils();
        }
        AstroBasePlanetInfo tile;
        // Looks up display data using the part id as a string and falls back to the shared "other"
        // entry; if that is also missing, nothing is appended and the builder comes back
        // unchanged.
        if (settings.getArabics().containsKey(String.valueOf(arabicsEntity.getId()))) {
            tile = settings.getArabics().get(String.valueOf(arabicsEntity.getId()));
        } else {
            tile = settings.getArabics().get("other");
        }
        if (tile != null) {
            builder.append(tile.getGlyph())
                    .setForegroundColor(StringUtils.getColor(tile.getColor()))
                    .setBold()
                    .setTypeface(typeface)
                    .append(arabicsEntity.getName())
                    .setBold()
                    .setForegroundColor(StringUtils.getColor(tile.getColor()))
                    .appendSpace(8)
                    .append("落" + settings.getSign().get(String.valueOf(arabicsEntity.getIn_sign_id())).getWhole())
                    .setBold()
                    .appendSpace(8)
                    .appendLine()
                    .append(arabicsEntity.getIn_sign_deg().trim())
                    .setBackgroundColor(backgroundColor, smallSize);
        }
        return builder;
    }

    /**
     * Renders a firdaria major period as three lines: the ruler's name with the major-period
     * label, the start => end dates, and the age range rounded to two decimals.
     */
    public SpanUtils appendFirdariaMain(SpanUtils builder, FirdariaDetailEntity firdariaDetail, int mainLuck) {
        if (builder == null) {
            builder = new SpanUtils();
        }
        Map<String, AstroBasePlanetInfo> planet = settings.getPlanet();
        FirdariaMainEntity mainEntity = firdariaDetail.getMain();
        // The ruler's whole name comes from the planet settings, keyed by the main period's id.
        String text = planet.get(String.valueOf(mainEntity.getId())).getWhole() + "大运";
        // mainLuck is the id of the major period being lived now, so only the matching entry gets
        // the current marker.
        if (mainEntity.getId() == mainLuck) {
            text = text + " (经历中)";
        }
        builder.append(text)
                .setForegroundColor(0xFF333333)
                .appendLine()
                .append(mainEntity.getStart() + " => " + mainEntity.getEnd())
                .setForegroundColor(0xFF666666)
                .appendLine()
                .append(StringUtils.keepTwoDecimal(mainEntity.getYear_min()) + "岁" + " - "
                        + StringUtils.keepTwoDecimal(mainEntity.getYear_max()) + "岁")
                .setForegroundColor(0xFF666666);
        return builder;
    }

    /**
     * luckIndex has the form "major-sub" and holds two list indices: "2-1" selects details.get(2)
     * and then that entry's getSub().get(1).
     */
    public SpanUtils appendFirdariaSub(SpanUtils builder, BaseInfoFirdariaEntity firdariaEntity, String luckIndex) {
        if (builder == null) {
            builder = new SpanUtils();
        }
        if (TextUtils.isEmpty(luckIndex)) {
            return builder;
        }
        Map<String, AstroBasePlanetInfo> planet = settings.getPlanet();

        String[] splits = luckIndex.split("-");
        FirdariaDetailEntity firdariaDetailEntity = firdariaEntity.getDetails().get(Integer.parseInt(splits[0]));
        FirdariaMainEntity subFirdaria = firdariaDetailEntity.getSub().get(Integer.parseInt(splits[1]));
        String text = planet.get(String.valueOf(firdariaDetailEntity.getMain().getId())).getWhole()
                + "大运，" + planet.get(String.valueOf(subFirdaria.getId())).getWhole()
                + "小运";
        //如果是经历大运
        if (firdariaEntity.getMain_luck() == firdariaDetailEntity.getMain().getId() &&
                firdariaEntity.getSub_luck() == subFirdaria.getId()) {
            // The period is marked current only when both the major and the sub ruler ids match
            // main_luck and sub_luck; a matching sub ruler under a different major period is not
            // marked.
            text = text + " (经历中)";
        }
        builder.append(text)
                .setForegroundColor(0xFF333333)
                .appendLine()
                .append(subFirdaria.getStart() + " => " + subFirdaria.getEnd())
                .setForegroundColor(0xFF666666)
                .appendLine()
                .append(StringUtils.keepTwoDecimal(subFirdaria.getYear_min()) + "岁" + " - "
                        + StringUtils.keepTwoDecimal(subFirdaria.getYear_max()) + "岁")
                .setForegroundColor(0xFF666666);
        return builder;
    }

    /**
     * Renders a house: its number in the house colour, the sign on the cusp as glyph and name, the
     * cusp degree, then the house ruler and the almuten, each shown as glyph and name.
     */
    public SpanUtils appendHouse(SpanUtils builder, BaseInfoHouseEntity house, String houseNum) {
        if (builder == null) {
            builder = new SpanUtils();
        }

        AstroBasePlanetInfo inSign = settings.getSign().get(String.valueOf(house.getIn_sign_id()));
        AstroBasePlanetInfo almutenPlanet = settings.getPlanet().get(String.valueOf(house.getHouse_almuten()));
        // houseNum is both the visible label and the key into the house settings map for its
        // colour; the sign glyph uses the custom typeface, so the sign name switches back to
        // Typeface.DEFAULT.
        builder.append(houseNum)
                .setForegroundColor(StringUtils.getColor(settings.getHouse().get(houseNum).getColor()))
                .setBold()
                .appendSpace(6)
                .append("宫头落")
                .setForegroundColor(0xFF000000)
                .setBold()
                .appendSpace(6)
                .append(inSign != null && inSign.getGlyph() != null ? inSign.getGlyph() : "")
                .setTypeface(typeface)
                .setBold()
                .setForegroundColor(StringUtils.getColor(inSign.getColor()))
                .append(inSign.getWhole())
                .setTypeface(Typeface.DEFAULT)
                .setForegroundColor(0xFF000000)
                .setBold()
                .appendLine()
                .append(house.getIn_sign_deg().trim())
                .setBackgroundColor(backgroundColor, smallSize)
                .appendLine()
                .append("宫主星：");
        // The classical system takes the house ruler from protect_ancient_id; any other system
        // takes it from protect_id.
        if ("古典".equals(astroSystem)) {
            AstroBasePlanetInfo protectPlanet = settings.getPlanet().get(String.valueOf(house.getProtect_ancient_id()));
            builder.append(protectPlanet != null && protectPlanet.getGlyph() != null ? protectPlanet.getGlyph() : "")
                    .setTypeface(typeface)
                    .setForegroundColor(StringUtils.getColor(protectPlanet.getColor()))
                    .append(protectPlanet.getWhole());
        } else {
            AstroBasePlanetInfo protectPlanet = settings.getPlanet().get(String.valueOf(house.getProtect_id()));
            builder.append(protectPlanet != null && protectPlanet.getGlyph() != null ? protectPlanet.getGlyph() : "")
                    .setTypeface(typeface)
                    .setForegroundColor(StringUtils.getColor(protectPlanet.getColor()))
                    .append(protectPlanet.getWhole());
        }
        builder.appendLine()
                .append("宫神星：")
                .append(almutenPlanet != null && almutenPlanet.getGlyph() != null ? almutenPlanet.getGlyph() : "")
                .setTypeface(typeface)
                .setForegroundColor(StringUtils.getColor(almutenPlanet.getColor()))
                .append(almutenPlanet.getWhole());

        return builder;
    }

    /**
     * Renders one planet of the chart at chartIndex: a header with glyph, name, motion, sign,
     * house and degree; classical dignity details when astroSystem is classical; then its aspects,
     * one per line.
     */
    public SpanUtils appendPlanetAspects(SpanUtils builder,
                                         List<BaseInfoAstroResponse> d,
                                         int chartIndex, String planetId) {
        if (builder == null) {
            builder = new SpanUtils();
        }
        // Returns the builder unchanged when there is no chart at chartIndex, for example index 1
        // of a list holding a single chart.
        if (d == null || d.size() == 0 || d.size() <= chartIndex) {
            return builder;
        }

        BaseInfoAstroResponse chart = d.get(chartIndex);

        BaseInfoPlanetEntity planet = chart.getPlanets().get(planetId);
        AstroBasePlanetInfo templatePlanet = settings.getPlanet().get(planetId);

        // A planet id that is absent from the settings is skipped entirely, leaving the builder as
        // it was.
        if (templatePlanet == null) {
            return builder;
        }

        builder.append(templatePlanet.getGlyph() != null ? templatePlanet.getGlyph() : "")
                .setForegroundColor(StringUtils.getColor(templatePlanet.getColor()))
                .setBold()
                .setTypeface(typeface)
                .append(templatePlanet.getWhole())
                .setBold()
                .setForegroundColor(StringUtils.getColor(templatePlanet.getColor()))
                .appendSpace(8)
                .append(motionLabel(planet.getSpeed()))
                .setBold()
                .append("落" + settings.getSign().get(String.valueOf(planet.getIn_sign_id())).getWhole())
                .setBold()
                .appendSpace(8)
                .append(planet.getIn_house_id() + "宫")
                .setBold()
                .appendLine()
                .append(planet.getIn_sign_deg().trim())
                .setBackgroundColor(backgroundColor, smallSize);


        // Classical mode adds the glyphs of the rulers from or_extent_planet_id and
        // or_period_planet_id, with the power score right-aligned, then a row of dignity tags.
        if ("古典".equals(astroSystem)) {
            BaseInfoAncientEntity ancientEntity = planet.getAncient();
            builder.append(settings.getPlanet().get("" + ancientEntity.getOr_extent_planet_id()).getGlyph())
                    .setTypeface(typeface)
                    .append("界")
                    .append(settings.getPlanet().get("" + ancientEntity.getOr_period_planet_id()).getGlyph())
                    .setTypeface(typeface)
                    .append("面")
                    .appendSpace(16)
                    .append(ancientEntity.getPower() + "分")
                    .setAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setBold()
                    .setFontSize(14, true)
                    .appendLine();

            // Records whether any tag was written, so the closing line break is added only when
            // the tag row is not empty.
            boolean hasFlag = false;
            // Each positive count adds its *_cn label as a chip; the six checks run in a fixed
            // order, which is the order the tags appear in.
            if (ancientEntity.getWalls() > 0) {
                hasFlag = true;
                builder.append(ancientEntity.getWalls_cn())
                        .setForegroundColor(0xFFFFFFFF)
                        .setBackgroundColor(tagColor, 0xFFFFFFFF, 9)
                        .appendSpace(8);
            }
            if (ancientEntity.getPromote() > 0) {
                hasFlag = true;
                builder.append(ancientEntity.getPromote_cn())
                        .setForegroundColor(0xFFFFFFFF)
                        .setBackgroundColor(tagColor, 0xFFFFFFFF, 9)
                        .appendSpace(8);
            }
            if (ancientEntity.getTrisection() > 0) {
                hasFlag = true;
                builder.append(ancientEntity.getTrisection_cn())
                        .setForegroundColor(0xFFFFFFFF)
                        .setBackgroundColor(tagColor, 0xFFFFFFFF, 9)
                        .appendSpace(8);
            }
            if (ancientEntity.getExtent() > 0) {
                hasFlag = true;
                builder.append(ancientEntity.getExtent_cn())
                        .setForegroundColor(0xFFFFFFFF)
                        .setBackgroundColor(tagColor, 0xFFFFFFFF, 9)
                        .appendSpace(8);
            }

            if (ancientEntity.getPeriod() > 0) {
                hasFlag = true;
                builder.append(ancientEntity.getPeriod_cn())
                        .setForegroundColor(0xFFFFFFFF)
                        .setBackgroundColor(tagColor, 0xFFFFFFFF, 9)
                        .appendSpace(8);
            }
            if (ancientEntity.getMigration() > 0) {
                hasFlag = true;
                builder.append(ancientEntity.getMigration_cn())
                        .setForegroundColor(0xFFFFFFFF)
                        .setBackgroundColor(tagColor, 0xFFFFFFFF, 9)
                        .appendSpace(8);
            }

            if (hasFlag) {
                builder.appendLine();
            }

        } else {
            // Non-classical mode only ends the header line before the aspects.
            builder.appendLine();
        }


        // 筛选并排序相位
        if (planet.getPhase() != null
                && planet.getPhase().size() > 0) {
            List<BaseInfoPlanetPhaseEntity> phases = new ArrayList<>();
            for (Map.Entry<String, BaseInfoPlanetPhaseEntity> entry : planet.getPhase().entrySet()) {
                BaseInfoPlanetPhaseEntity s = entry.getValue();
                //比较相，是否和另一张盘星体位置成画相
                if (d.size() == 2) {
                    int nextAstro = (chartIndex + 1) % 2;
                    BaseInfoPlanetEntity nextPlanetEntity = d.get(nextAstro).getPlanets().get(String.valueOf(s.getId()));
                    if (nextPlanetEntity.isIs_draw()) {
                        phases.add(entry.getValue());
                    }
                } else {
                    BaseInfoPlanetEntity planetEntity = d.get(chartIndex).getPlanets().get(String.valueOf(s.getId()));
                    if (planetEntity.isIs_draw()) {
                        phases.add(entry.getValue());
                    }
                }
            }
            // Sorting happens after filtering, so the displayed order is PhaseOrbComparator's
            // order of the kept aspects only.
            Collections.sort(phases, new PhaseOrbComparator());
            if (phases.size() > 0) {
                int index = 0;
                for (BaseInfoPlanetPhaseEntity type : phases) {
                    // Each aspect line reads: the other body's glyph and name, the aspect glyph in
                    // its configured colour with the angle in degrees, an optional
                    // applying/separating tag, then the orb to two decimals.
                    builder.append("与")
                            .appendSpace(8)
                            .append(settings.getPlanet().get(String.valueOf(type.getId())).getGlyph())
                            .setTypeface(typeface)
                            .appendSpace(12)
                            .append(settings.getPlanet().get(String.valueOf(type.getId())).getWhole())
                            .append(settings.getPhase().get(String.valueOf(type.getPhase_e())).getGlyph())
                            .setTypeface(typeface)
                            .setForegroundColor(StringUtils.getColor(settings.getPhase().get(String.valueOf(type.getPhase_e())).getColor()))
                            .append(type.getPhase_e() + "°");

                    // Synastry charts leave out the applying/separating tag, and an empty mode
                    // leaves it out too.
                    if (!TextUtils.isEmpty(chartMode) && !chartMode.contains("synastry")) {
                        builder.append(phaseChangeText(type.getPhase_change()))
                                .setForegroundColor(0xFF656565);
                    }

                    builder.appendSpace(8)
                            .append(StringUtils.keepTwoDecimal(type.getPhase_orb()) + "°")
                            .setForegroundColor(0xFF999999);
                    // The counter lets the loop skip the line break after the last aspect, so the
                    // text ends without a trailing empty line.
                    index++;
                    if (index < phases.size()) {
                        builder.appendLine();
                    }
                }
            } else {
                // The case where every aspect was filtered out and the case with no phases at all
                // show the same empty-aspect text.
                builder.append("空相(当前配置)");
            }
        } else {
            builder.append("空相(当前配置)");
        }

        return builder;
    }

    /**
     * Renders a yearly or monthly profection entry for one house: a label with the house's
     * classical ruler and a current marker, then the date span and, for years only, the age range.
     */
    public SpanUtils appendProfection(SpanUtils builder,
                                      boolean isYearProfection,
                                      BaseInfoAstroResponse response,
                                      String houseKey) {
        if (builder == null) {
            builder = new SpanUtils();
        }
        // houseKey is the key into both the profection details and the houses map, and it is
        // parsed as an int to compare with year_house or month_house, so it must be a numeric
        // string such as "5".
        ProfectionDetailEntity detailEntityMap = response.getProfection().getDetails().get(houseKey);
        BaseInfoHouseEntity houseEntity = response.getHouses().get(houseKey);
        Map<String, AstroBasePlanetInfo> planet = settings.getPlanet();
        StringBuilder stringBuilder = new StringBuilder();
        if (isYearProfection) {
            stringBuilder.append("小限流年征象：");
        } else {
            stringBuilder.append("小限流月征象：");
        }
        // The ruler always comes from protect_ancient_id, whatever astroSystem is set to.
        stringBuilder.append(planet.get(String.valueOf(houseEntity.getProtect_ancient_id())).getWhole());
        if (isYearProfection && response.getProfection().getYear_house() == Integer.parseInt(houseKey)) {
            stringBuilder.append("(经历中)");
        } else if (!isYearProfection && response.getProfection().getMonth_house() == Integer.parseInt(houseKey)) {
            stringBuilder.append("(经历中)");
        }

        builder.append(stringBuilder.toString())
                .setForegroundColor(0xFF333333)
                .appendLine();

        if (isYearProfection) {
            builder.append(detailEntityMap.getStart_year() + " => " + detailEntityMap.getEnd_year())
                    .setForegroundColor(0xFF666666)
                    .appendLine()
                    .append(StringUtils.keepTwoDecimal(detailEntityMap.getYears_old_start()) + "岁" + " - "
                            + StringUtils.keepTwoDecimal(detailEntityMap.getYears_old_end()) + "岁")
                    .setForegroundColor(0xFF666666);
        } else {
            builder.append(detailEntityMap.getStart_month() + " => " + detailEntityMap.getEnd_month())
                    .setForegroundColor(0xFF666666);
        }

        return builder;
    }


    /**
     * Renders a fixed star: its name, its sign in the sign colour, its degree and the conjunct
     * planet, then its planet-nature list, then the optional belong_sign tag and description, each
     * on its own line.
     */
    public SpanUtils appendFixedStar(SpanUtils builder, BaseInfoStarEntity starEntity) {
        if (builder == null) {
            builder = new SpanUtils();
        }

        AstroBasePlanetInfo sign = settings.getSign().get(String.valueOf(starEntity.getIn_sign()));
        AstroBasePlanetInfo conPlant = settings.getPlanet().get(String.valueOf(starEntity.getCon_planet_id()));

        builder.append(starEntity.getName())
                .setBold()
                .appendSpace(8)
                .append(sign.getCn())
                .setForegroundColor(StringUtils.getColor(sign.getColor()))
                .setBold()
                .appendSpace(8)
                .append(starEntity.getIn_sign_deg().trim())
                .setBackgroundColor(backgroundColor, smallSize)
                .appendSpace(8)
                .append("合")
                .setBold()
                .appendSpace(8)
                .append(conPlant.getGlyph())
                .setTypeface(typeface)
                .setForegroundColor(StringUtils.getColor(conPlant.getColor()))
                .appendSpace(12)
                .append(conPlant.getWhole())
                .setForegroundColor(StringUtils.getColor(conPlant.getColor()))
                .appendLine()
                .append("性质:");

        // Each id in planet_attr adds that planet's glyph and coloured name, with no separator
        // between entries.
        for (int id : starEntity.getPlanet_attr()) {
            AstroBasePlanetInfo temp = settings.getPlanet().get(String.valueOf(id));
            builder.append(temp.getGlyph())
                    .setTypeface(typeface)
                    .append(temp.getWhole())
                    .setForegroundColor(StringUtils.getColor(temp.getColor()));
        }


        // An empty or null belong_sign or description is skipped together with its line break, so
        // no blank lines appear.
        if (!TextUtils.isEmpty(starEntity.getBelong_sign())) {
            builder.appendLine()
                    .append(starEntity.getBelong_sign())
                    .setForegroundColor(0xFFFFFFFF)
                    .setBackgroundColor(tagColor, 0xFFFFFFFF, 9);
        }

        if (!TextUtils.isEmpty(starEntity.getDescription())) {
            builder.appendLine()
                    .append(starEntity.getDescription());
        }

        return builder;
    }

    /**
     * The new mode affects only text appended after this call; text already built keeps its tags.
     */
    public void setChartMode(String mode) {
        this.chartMode = mode;
    }

    /**
     * Like setChartMode, this affects only later appends; pass exactly "古典" to enable the ancient
     * rulers and dignity details.
     */
    public void setAstroSystem(String astroSystem) {
        this.astroSystem = astroSystem;
    }
}
