/*
 * Loads mood calendar, mood index and tag data through a lazily built Retrofit service and posts
 * each outcome as a Result2 into its own LiveData for the UI to observe. It also keeps a list of
 * selected views that UI code changes through the add, remove and clear helpers.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import api.AstroCalendarApi
import com.talletra.goddess.beans.GetMoodCalendar
import com.talletra.goddess.beans.MoodIndex
import com.talletra.goddess.beans.MoodTags
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launchRequest
import win.regin.base.state.Result2

class MoodCheckViewModel : BaseViewModel() {

    /**
     * The service is created on first access, not when the ViewModel is constructed.
     */
    private val service by lazy {
        RetrofitClientManager.getService(AstroCalendarApi::class.java)
    }

    val moodCalendar: MutableLiveData<Result2<GetMoodCalendar>> = MutableLiveData()
    val moodIndex = MutableLiveData<Result2<MoodIndex>>()
    val moodTags = MutableLiveData<Result2<MoodTags>>()
    /**
     * addMood and editMood both post here, so an observer cannot tell which call produced a given
     * result.
     */
    val moodResult = MutableLiveData<Result2<Any>>()

    fun loadMoodCalendar(startTime: String, endTime: String) {
        launchRequest({
            service.getMoodCalendar(startTime, endTime)
        }, moodCalendar)
    }

    fun loadMoodIndex(date: String?) {
        launchRequest({
            service.getMoodIndex(date)
        }, moodIndex)
    }

    fun loadMoodTags() {
        launchRequest({
            service.getMoodTags()
        }, moodTags)
    }

    fun addMood(
        mood_id: String?,
        tag_ids: String,
        content: String,
        date: String,
        desire: String
    ) {
        launchRequest({
            service.addMood(mood_id, tag_ids, content, date, desire)
        }, moodResult)
    }

    fun editMood(
        mood_id: String?,
        tag_ids: String,
        content: String,
        id: String,
        desire: String
    ) {
        launchRequest({
            service.update(mood_id, tag_ids, content, id, desire)
        }, moodResult)
    }

    /**
     * Each change assigns a new list so observers are notified; assigning value must happen on the
     * main thread.
     */
    val selectedViews = MutableLiveData<List<View>>(emptyList())

    fun addView(view: View) {
        // plus does not check for duplicates, so adding the same view twice stores it twice and
        // the count includes both.
        selectedViews.value = selectedViews.value?.plus(view)
    }

    fun removeView(view: View) {
        // filter drops every copy of the view, so one remove undoes any number of adds.
        selectedViews.value = selectedViews.value?.filter { it != view }
    }

    fun containsView(view: View): Boolean {
        return selectedViews.value.orEmpty().contains(view)
    }

    fun clearViews() {
        selectedViews.value = emptyList()
    }

    fun getSelectedCount(): Int {
        return selectedViews.value?.size ?: 0
    }
}
