/*
 * Callbacks through which an AstroSettingPresenter hands results to the astro setting screen: the
 * new setting response, base info as a list or a single item, a button list, and error or toast
 * text.
 */
package astro.contract;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.BtnListBean;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;

import java.util.List;

public interface AstroSettingView extends BaseView<AstroSettingPresenter> {
    void showSettingData(AstroDataNewSettingResponse data);

    void showBaseInfoList(List<BaseInfoAstroResponse> data);

    void showBaseInfo(BaseInfoAstroResponse data);

    void showErrorMessage(String msg);

    void showButtonList(List<BtnListBean> data);

    void showToast4(String msg);
}
