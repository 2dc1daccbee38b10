/*
 * Presenter contract that saves an astro note and loads one, both keyed by phone and wgid.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface AstroNotePresenter extends BasePresenter {
    void saveAstroNote(String phone, String wgid, String conpensate, String luminarie);

    void loadAstroNote(String phone, String wgid, String cavity);
}
