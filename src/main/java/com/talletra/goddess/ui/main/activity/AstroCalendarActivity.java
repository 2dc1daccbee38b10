/*
 * Runs an astrology calendar page: a month grid marked with astro events and birthdays, plus a
 * detail area for the selected day. initViewsAndEvents creates the presenter, which registers
 * itself through setPresenter, then asks for the month marks and the day detail. The presenter
 * answers through showMonthData and showDetail. Picking a day, paging the month and a login event
 * each send a new request. The shared date field holds the day whose detail was last requested.
 * The last detail received is kept so that onPause can report the date and the running astro
 * texts.
 */
package com.talletra.goddess.ui.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract.AstroCalendarPresenterContract;
import contract.AstroCalendarView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.home.AstroBirthDayEntity;
import com.talletra.goddess.beans.home.AstroCalendarBirthEntity;
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity;
import com.talletra.goddess.beans.home.AstroCalendarInfoEntity;
import com.talletra.goddess.beans.home.AstroCalendarMonthEntity;
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse;
import com.talletra.goddess.beans.home.AstroCalendarTimelineEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.ExpandTextView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.main.adapter.CalendarAstroTimelineAdapter;
import com.talletra.goddess.ui.main.adapter.CalendarBirthHintAdapter;
import com.talletra.goddess.ui.main.view.TimelineDecoration;
import com.talletra.goddess.ui.main.view.calendar.CustomMonthView;
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.util.RouteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;
import home.presenter.AstroCalendarPresenter;

/**
 * Serves as its own calendar listener, presenter view and adapter click listener, so every
 * callback of the page lands in this class.
 */
public class AstroCalendarActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, AstroCalendarView, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.icon_title)
    TextView icon_title;
    /**
     * Selected day as a yyyy-MM-dd string; it is sent to loadAstroDetail and reported in onPause.
     */
    private String date;
    /**
     * Day the page opened on, set only in initViewsAndEvents; selecting another day does not
     * change it.
     */
    private DateTime dateTime;

    @BindView(R.id.calendar_time_text)
    TextView calendar_time_text;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.calendar_birthday_recyclerview)
    RecyclerView calendar_birthday_recyclerview;
    private CalendarBirthHintAdapter birthHintAdapter;
    @BindView(R.id.calendar_timeline_title)
    TextView calendar_timeline_title;
    @BindView(R.id.calendar_timeline_recyclerview)
    RecyclerView calendar_timeline_recyclerview;
    private CalendarAstroTimelineAdapter timelineAdapter;
    @BindView(R.id.calendar_current_astro_title)
    TextView calendar_current_astro_title;
    @BindView(R.id.calendar_current_astro_content)
    TextView calendar_current_astro_content;
    @BindView(R.id.calendar_astro_detail_container)
    LinearLayout calendar_astro_detail_container;
    @BindView(R.id.calendar_astro_login_hint)
    TextView calendar_astro_login_hint;
    @BindView(R.id.birth_hint_line)
    View birth_hint_line;
    @BindView(R.id.birth_hint_layout)
    RelativeLayout birth_hint_layout;
    private AstroCalendarPresenterContract presenter;
    /**
     * Most recent detail passed to showDetail; null until the first answer arrives, and read by
     * onPause.
     */
    private AstroCalendarDetailEntity detailEntity;
    private boolean loggedIn;
    /**
     * Created in initViewsAndEvents and used by showAstroInfoList, so it exists before any detail
     * can be shown.
     */
    private LayoutInflater inflater;

    /**
     * Recomputes the login flag from the current uid, shows the login hint only when logged out,
     * then reloads the detail for the current date so the content matches the new login state.
     */
    private void refreshLoginState() {
        String uid = UserInstance.INSTANCE.getUid();
        loggedIn = uid != null;
        if (calendar_astro_login_hint != null) {
            calendar_astro_login_hint.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        }
        // Not null-guarded, so this must only run after setPresenter has stored a presenter.
        presenter.loadAstroDetail(date);
    }

    @OnClick(R.id.header_back)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Routes the hint tap by account state: with no uid it opens login with the archives flag and
     * a tracking mark; with a uid but no bound phone it opens AddArchivesActivity; otherwise the
     * tap does nothing.
     */
    @OnClick(R.id.calendar_astro_login_hint)
    public void onLoginClick(View view) {
        Bundle bundle = new Bundle();

        if (UserInstance.INSTANCE.getUid() == null) {
            bundle.putBoolean("isNeedArchives", true);
            PageTrackerKt.trackLinkPage("天象日历-完善资料");
            bundle.putString("forward_address_name", "天象日历页");
            readyGo(LoginActivity.class, bundle);
        } else {
            if (!UserInstance.INSTANCE.isBindPhone()) {
                bundle.putString("forward_address_name", "天象日历页");
                readyGo(AddArchivesActivity.class, bundle);
            }
        }
    }

    /**
     * Takes the requested day from "astroDate"; when that is missing or empty, initViewsAndEvents
     * falls back to today.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            date = bundle.getString("astroDate");

            bundle.getString("forward_address_name");
            bundle.getString("forward_address_link");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_astro_calendar_activity;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("天象日历");
        // An empty date means no day was passed in, so today is used and also written back as the
        // yyyy-MM-dd string that later requests need.
        if (TextUtils.isEmpty(date)) {
            dateTime = DateTime.now();
            date = dateTime.toString("yyyy-MM-dd");
        } else {
            dateTime = DateTimeUtils.parseDateWithPattern(date, "yyyy-MM-dd");
        }

        calendarView.setMonthView(CustomMonthView.class);

        calendar_time_text.setText(dateTime.toString("yyyy/MM"));

        //设置默认选中日期
        calendarView.setSelectCalendar(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);

        inflater = LayoutInflater.from(mContext);

        // Turning off vertical scrolling keeps this list from scrolling on its own, so the page's
        // scrolling carries it.
        calendar_birthday_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adds a transparent 10 dp gap between birthday items.
        calendar_birthday_recyclerview.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(DisplayUtils.dp2px(10)).setColor(Color.TRANSPARENT).build());
        birthHintAdapter = new CalendarBirthHintAdapter();
        calendar_birthday_recyclerview.setAdapter(birthHintAdapter);
        // Birthday rows report taps on child views, while timeline rows (below) report whole-item
        // taps; the two handlers at the end of the class match this split.
        birthHintAdapter.setOnItemChildClickListener(this);

        calendar_timeline_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        calendar_timeline_recyclerview.addItemDecoration(new TimelineDecoration());
        timelineAdapter = new CalendarAstroTimelineAdapter();
        calendar_timeline_recyclerview.setAdapter(timelineAdapter);
        timelineAdapter.setOnItemClickListener(this);

        // The birthday switch is read here and again in showDetail and showMonthData, so turning
        // it off hides both the section and the birthday marks on the grid.
        if (UserInstance.INSTANCE.isCalendarBirthdayOpen()) {
            birth_hint_line.setVisibility(View.VISIBLE);
            birth_hint_layout.setVisibility(View.VISIBLE);
        } else {
            birth_hint_line.setVisibility(View.GONE);
            birth_hint_layout.setVisibility(View.GONE);
        }

        // the presenter registers itself through setPresenter
        new AstroCalendarPresenter(this);
        // Must come after the presenter is constructed on the line above; the month is requested
        // as a yyyy-MM key.
        presenter.loadMonthData(dateTime.toString("yyyy-MM"));
        refreshLoginState();

        // When a banner is tapped, the refer name is reset to the whole-collection label, or to
        // "商品-" followed by the product id; a null id with all false leaves the name unchanged.
        new GoodRecommendView(this, 1, getWindow().getDecorView(), "天象日历页").setup().setCallback(new GoodRecommendView.OnBannerClickListener() {
            @Override
            public void onClick(boolean all, String productId) {
                if (all) {
                    resetReferName("万幸好物");
                } else if (productId != null) {
                    resetReferName("商品-" + productId);
                }
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        ToastUtils.showShortSafe("当前选择时间超出可选时间范围");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.i("====onCalendarSelect===" + calendar.toString() + ", " + isClick);
        if (presenter != null) {
            // The selected day becomes the new date in yyyy-MM-dd form, matching the text it is
            // compared against just below.
            date = String.format("%04d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            presenter.loadAstroDetail(date);
        }

        // The date the page opened on gets one theme color and every other day gets the other;
        // with dateTime set to now, this marks today.
        String today = dateTime.toString("yyyy-MM-dd");
        if (date.equals(today)) {
            calendarView.setThemeColor(0xFF00D8D3, 0x0FFFFFFF);
        } else {
            calendarView.setThemeColor(0xFFFFB500, 0x0FFFFFFF);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            refreshLoginState();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        String showText = calendar_time_text.getText().toString();
        // Pads the month to two digits: month 3 gives "03", so the label reads year/03.
        showText = year + "/" + String.format("%02d", month);

        LogUtils.i("====onMonthChange====" + showText);
        calendar_time_text.setText(showText);

        // Turns the label into the yyyy-MM key the presenter expects, for example year/03 into
        // year-03.
        showText = showText.replace("/", "-");
        presenter.loadMonthData(showText);
    }

    public void showToast5(String text) {
        ToastUtils.showShortSafe(text);
    }

    @Override
    public void showDetail(AstroCalendarDetailEntity detailEntity) {
        if (isDestroyed() || detailEntity == null || calendarView == null) {
            return;
        }
        this.detailEntity = detailEntity;

        // The birthday list is shown only when the birthday switch is on and the list is
        // non-empty.
        if (UserInstance.INSTANCE.isCalendarBirthdayOpen() && detailEntity.getBirthday_list() != null && detailEntity.getBirthday_list().size() > 0) {
            calendar_birthday_recyclerview.setVisibility(View.VISIBLE);
            birthHintAdapter.setList(detailEntity.getBirthday_list());
        } else {
            calendar_birthday_recyclerview.setVisibility(View.GONE);
        }

        if (detailEntity.getUnderway_astro() != null && detailEntity.getUnderway_astro().size() > 0) {
            calendar_timeline_title.setVisibility(View.VISIBLE);
            calendar_timeline_recyclerview.setVisibility(View.VISIBLE);
            timelineAdapter.setList(detailEntity.getUnderway_astro());
        } else {
            calendar_timeline_title.setVisibility(View.GONE);
            calendar_timeline_recyclerview.setVisibility(View.GONE);
        }

        if (detailEntity.getNow_astro() != null && detailEntity.getNow_astro().getInfo_list() != null && detailEntity.getNow_astro().getInfo_list().size() > 0) {
            calendar_current_astro_title.setVisibility(View.VISIBLE);
            calendar_current_astro_content.setVisibility(View.VISIBLE);
            calendar_current_astro_title.setText(detailEntity.getNow_astro().getTitle());
            List<String> info_list = detailEntity.getNow_astro().getInfo_list();
            // Joins the info lines with newlines but adds none after the last: ["a","b"] becomes
            // "a\nb".
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < info_list.size(); i++) {
                buffer.append(info_list.get(i));
                if (i < info_list.size() - 1) {
                    buffer.append("\n");
                }
            }
            calendar_current_astro_content.setText(buffer.toString());
            // The listener captures this detail, so a tap routes to the target and link of the
            // answer that set it.
            calendar_current_astro_title.setOnClickListener(v -> openAstroDetail(detailEntity, v));
        } else {
            calendar_current_astro_title.setVisibility(View.GONE);
            calendar_current_astro_content.setVisibility(View.GONE);
        }

        showAstroInfoList(detailEntity.getAstro_info_list());
    }

    /**
     * Navigates using the current-astro target and link, passing the page name as the forward
     * address.
     */
    private void openAstroDetail(AstroCalendarDetailEntity detailEntity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "天象日历页");
        RouteUtils.navigate(mContext, detailEntity.getNow_astro().getTarget(), detailEntity.getNow_astro().getLink(), bundle);
    }

    /**
     * Rebuilds one expandable row per info entry. The container is emptied first so that repeated
     * loads replace the rows instead of adding to them.
     */
    private void showAstroInfoList(List<AstroCalendarInfoEntity> astroInfoList) {
        if (astroInfoList != null && astroInfoList.size() > 0) {
            calendar_astro_detail_container.setVisibility(View.VISIBLE);
            if (calendar_astro_detail_container.getChildCount() > 0) {
                calendar_astro_detail_container.removeAllViews();
            }
            for (AstroCalendarInfoEntity infoEntity : astroInfoList) {
                View mView = inflater.inflate(R.layout.layout_astro_info_item, null);
                TextView title = mView.findViewById(R.id.title);
                ExpandTextView content = mView.findViewById(R.id.content);
                LinearLayout arrow_container = mView.findViewById(R.id.arrow_container);
                ImageView arrow_icon = mView.findViewById(R.id.arrow_icon);
                TextView text = mView.findViewById(R.id.text);
                title.setText(infoEntity.getTitle());
                // The callback drives the arrow: expanded rotates it 180 and shows "收起", collapsed
                // rotates it back and shows "展开", and onLoss hides the arrow entirely.
                content.setText(new SpanUtils().append(infoEntity.getContent()).create(), false, new ExpandTextView.Callback() {
                    @Override
                    public void onExpand() {
                        arrow_container.setVisibility(View.VISIBLE);
                        arrow_icon.setRotation(180);
                        text.setText("收起");
                    }

                    @Override
                    public void onCollapse() {
                        arrow_container.setVisibility(View.VISIBLE);
                        arrow_icon.setRotation(0);
                        text.setText("展开");
                    }

                    @Override
                    public void onLoss() {
                        arrow_container.setVisibility(View.GONE);
                    }
                });
                text.setOnClickListener(v -> {
                    toggleExpand(content, v);
                });
                calendar_astro_detail_container.addView(mView);
            }
        } else {
            calendar_astro_detail_container.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the row's state by asking the view for the opposite of its current expanded flag.
     */
    private static void toggleExpand(ExpandTextView content, View v) {
        content.setChanged(!content.isExpanded());
    }

    @Override
    public void showMonthData(AstroCalendarMonthResponse response) {
        if (isDestroyed() || calendarView == null || response == null) {
            return;
        }
        // Keyed by each Calendar's string form, so that an astro entry and a birthday on the same
        // day share one entry.
        HashMap<String, Calendar> map = new HashMap<>();
        if ((response.getAstro() != null && response.getAstro().size() > 0) || (response.getBirthday() != null && response.getBirthday().size() > 0)) {
            if (response.getAstro() != null) {
                for (AstroCalendarMonthEntity entity : response.getAstro()) {
                    Calendar calendar = parseDate(entity.getDate());
                    if (calendar != null) {
                        calendar.addScheme(0xFF4B93FF, entity.getDesc());
                        LogUtils.i("=====calendar.addScheme=====" + entity.getDesc() + ", " + calendar.toString());

                        map.put(calendar.toString(), calendar);
                    }
                }
            }
            if (UserInstance.INSTANCE.isCalendarBirthdayOpen() && response.getBirthday() != null) {
                for (AstroBirthDayEntity entity : response.getBirthday()) {
                    LogUtils.i("=====calendar.addScheme birth11====");
                    Calendar calendar = parseDate(entity.getDate());
                    if (calendar != null) {
                        // Reuses the Calendar already holding an astro mark, so the birthday
                        // scheme is added to the same day instead of replacing it in the map.
                        if (map.containsKey(calendar.toString())) {
                            calendar = map.get(calendar.toString());
                        }
                        LogUtils.i("=====calendar.addScheme birth=====" + entity.getType() + ", " + calendar.toString());
                        calendar.addScheme(entity.getType(), 0xFF4B93FF, null);
                        map.put(calendar.toString(), calendar);
                    }
                }
            }
            // Sends all marks collected for the month to the calendar view in a single call.
            calendarView.addSchemeDate(map);
        }
    }

    /**
     * Parses "y-m-d" text into a Calendar. It returns null for empty text, for anything other than
     * exactly three dash-separated parts, and for non-numeric parts, and callers skip those
     * entries.
     */
    private Calendar parseDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] array = date.split("-");
            if (array != null && array.length == 3) {
                Calendar calendar = new Calendar();
                try {
                    calendar.setYear(Integer.parseInt(array[0]));
                    calendar.setMonth(Integer.parseInt(array[1]));
                    calendar.setDay(Integer.parseInt(array[2]));
                    return calendar;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void setPresenter(AstroCalendarPresenterContract presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void onPause() {
        if (properties != null) {
            try {
                // A yyyy-MM-dd date becomes a timestamp at midnight by appending " 00:00:00".
                properties.put("calendar_date", date + " 00:00:00");

                if (detailEntity != null && detailEntity.getUnderway_astro() != null) {
                    List<String> astro_text_list = new ArrayList<>();
                    for (int i = 0; i < detailEntity.getUnderway_astro().size(); i++) {
                        astro_text_list.add(detailEntity.getUnderway_astro().get(i).getAstro_text());
                    }
                    properties.put("astro_text", astro_text_list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    public void setProperties() {
        eventName = "CalendarView";
        super.setProperties();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CalendarAstroTimelineAdapter) {
            if (timelineAdapter != null && position < timelineAdapter.getItemCount()) {
                AstroCalendarTimelineEntity timelineEntity = timelineAdapter.getItem(position);
                RouteUtils.navigate(mContext, timelineEntity.getTarget(), timelineEntity.getLink());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CalendarBirthHintAdapter) {
            if (birthHintAdapter != null && position < birthHintAdapter.getItemCount()) {
                AstroCalendarBirthEntity birthEntity = birthHintAdapter.getItem(position);
                RouteUtils.navigate(mContext, birthEntity.getTarget(), birthEntity.getLink());
            }
        }
    }
}
