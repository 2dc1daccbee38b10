/*
 * Source-retained int constants tagging a report as a complaint (1) or an article (2).
 */
package com.talletra.goddess.ui.goddess.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportListType {
    int REPORT_TYPE_COMPLAIN = 1;
    int REPORT_TYPE_ARTICLE = 2;
}
