/*
 * Declares the horoscope presenter calls, each loading or saving one category of horoscope data
 * for a wgid and reporting through HoroscopeView. Most category loaders share one shape: wgid,
 * msgId, a float, a string and an int mode. The two save methods take doubles instead, and the
 * tip, luck, lucky and summary loaders take just ids and an int conscient. The same position can
 * carry different parameter names from one method to the next, so arguments should be matched by
 * position and type.
 */
package astro.contract;

import com.talletra.goddess.base.BasePresenter;

public interface HoroscopePresenter extends BasePresenter {
    void loadHoroscopeDay(String wgid, String msgId, float stringDescription, String lr, int mode);

    void loadHoroscopeWeek(String wgid, String msgId, float stringDescription, String lr, int mode);

    void loadHoroscopeMonth(String wgid, String msgId, float stringDescription, String lr, int mode);

    void loadHoroscopeYear(String wgid, String msgId, float stringDescription, String lr, int mode);

    void loadHoroscopeLove(String wgid, String msgId, float stringDescription, String lr, int mode);

    void saveHoroscopeLocation(String wgid, double temperatureF, double longitude, String lr, float stringDescription, int mode);
    void loadHoroscopeCareer(String wgid, String msgId, float stringDescription, String lr, int mode);

    void loadHoroscopeHealth(String wgid, String msgId, float stringDescription, String lr, int mode);

    void loadHoroscopeWealth(String wgid, String msgId, float stringDescription, String lr, int mode);

    /**
     * Takes an int, not a float, in third place, and has no string between that and mode.
     */
    void loadHoroscopeCompatibility(String wgid, String flag, int stringDescription, int mode);

    void loadHoroscopeFriend(String wgid, String msgId, float alType, String lr, int mode);

    void loadHoroscopeTravel(String wgid, String msgId, float stringDescription, String ts, int mode);

    /**
     * Widest call here: it takes the location save's arguments and adds a flag and an index.
     */
    void saveHoroscopeDetail(String wgid, double temperatureF, double stringDescription, String lr, float alType, String flag, int mode, int index);

    void loadHoroscopeTip(String wgid, int conscient);

    void loadHoroscopeLuck(String wgid, String msgId, int conscient);

    void loadHoroscopeLucky(String wgid, String msgId, int conscient);

    void loadHoroscopeSummary(String wgid, String msgId, int conscient);

    void loadHoroscopeRank(String wgid, String msgId, float stringDescription, String lr, int conscient);
}
