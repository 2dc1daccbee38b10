package astro;

import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;

import java.util.Comparator;

/**
 * Sorts phase entities by ascending getPhase_orb(), returning 1 when the first orb is larger,
 * -1 when it is smaller and 0 when the orbs are equal.
 */
public class PhaseOrbComparator implements Comparator<BaseInfoPlanetPhaseEntity> {

    @Override
    public int compare(BaseInfoPlanetPhaseEntity planetPhaseEntity1, BaseInfoPlanetPhaseEntity planetPhaseEntity2) {
        if (planetPhaseEntity1.getPhase_orb() > planetPhaseEntity2.getPhase_orb()) {
            return 1;
        } else if (planetPhaseEntity1.getPhase_orb() < planetPhaseEntity2.getPhase_orb()) {
            return -1;
        } else {
            return 0;
        }
    }

}
