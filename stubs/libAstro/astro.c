/*
 * Stand-in for libAstro, the native chart engine (Swiss Ephemeris based) that
 * AstrolableSingleInfoPresenter and AstrolableCompositePresenter load with
 * System.loadLibrary("Astro"). No registry serves the engine, so nothing is computed here:
 * every call answers a failure reply ({"code":501,"msg":...}) that names the chart type,
 * system, place and times it was given, which the presenters show as their error toast.
 * The build compiles it with gcc into build/app/target/native/libAstro.so (java.library.path
 * of the tests and the start).
 */
#include <jni.h>
#include <stdio.h>

static jstring reply(JNIEnv *env, int chartType, int tid, double lat, double lon,
                     int y1, int mo1, int d1, int h1, int mi1, double tz1,
                     int y2, int mo2, int d2, int h2, int mi2) {
    char buf[320];
    snprintf(buf, sizeof buf,
             "{\"code\":501,\"msg\":\"local chart engine unavailable: chart %d, system %d, "
             "lat %.4f, lon %.4f, birth %04d-%02d-%02d %02d:%02d tz %.1f, time %04d-%02d-%02d %02d:%02d\"}",
             chartType, tid, lat, lon, y1, mo1, d1, h1, mi1, tz1, y2, mo2, d2, h2, mi2);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL
Java_com_talletra_goddess_ui_astrolable_presenter_AstrolableSingleInfoPresenter_getAstroJsonData(
        JNIEnv *env, jobject self, jdouble currentLat, jdouble currentLon, jdouble personLat, jdouble personLon,
        jint year1, jint month1, jint day1, jint hour1, jint minute1,
        jint year2, jint month2, jint day2, jint hour2, jint minute2,
        jdouble timezone1, jdouble timezone2, jint tid, jstring lid, jint cTid,
        jintArray objectMap, jdoubleArray aspectWeight, jintArray orbMap, jdoubleArray aspectOrb,
        jintArray pointMap, jint eTide, jint conditionIsOn, jint peroidHandle, jint lord7thShow,
        jint quickChart, jint chartType, jstring ephemeridesPath) {
    return reply(env, chartType, tid, personLat, personLon, year1, month1, day1, hour1, minute1, timezone1,
                 year2, month2, day2, hour2, minute2);
}

JNIEXPORT jstring JNICALL
Java_com_talletra_goddess_ui_astrolable_presenter_AstrolableCompositePresenter_getAstroJsonData(
        JNIEnv *env, jobject self, jdouble lat1, jdouble lng1, jdouble lat2, jdouble lng2,
        jint year1, jint month1, jint day1, jint hour1, jint minute1,
        jint year2, jint month2, jint day2, jint hour2, jint minute2,
        jdouble tz1, jdouble tz2, jint tid, jstring thumbUrl, jint thumbIndex,
        jintArray planetVisibility, jdoubleArray planetAllowedness, jintArray phaseAngles,
        jdoubleArray phaseAllowedness, jintArray arabicPoints, jint boundRulerId, jint decanateRulerId,
        jint profectionId, jint firdariaId, jint locationUseId, jint chartType, jstring path) {
    return reply(env, chartType, tid, lat1, lng1, year1, month1, day1, hour1, minute1, tz1,
                 year2, month2, day2, hour2, minute2);
}

JNIEXPORT jstring JNICALL
Java_com_talletra_goddess_ui_astrolable_presenter_AstrolableCompositePresenter_getAstroSynastryJsonData(
        JNIEnv *env, jobject self, jdouble lat1, jdouble lng1, jint year1, jint month1, jint day1,
        jint hour1, jint minute1, jdouble tz1, jdouble lat2, jdouble lng2,
        jint year2, jint month2, jint day2, jint hour2, jint minute2, jdouble tz2,
        jint year3, jint month3, jint day3, jint hour3, jint minute3, jdouble tz3,
        jint chartType, jint tid, jstring thumbUrl, jint thumbIndex, jintArray planetVisibility,
        jdoubleArray planetAllowedness, jintArray phaseAngles, jdoubleArray phaseAllowedness,
        jintArray arabicPoints, jint boundRulerId, jint decanateRulerId, jint profectionId, jstring path) {
    return reply(env, chartType, tid, lat1, lng1, year1, month1, day1, hour1, minute1, tz1,
                 year2, month2, day2, hour2, minute2);
}
