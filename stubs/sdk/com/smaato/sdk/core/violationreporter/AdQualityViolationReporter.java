// Stand-in for Smaato's ad quality violation reporter (com.smaato.sdk.core.violationreporter): keeps the reports.
package com.smaato.sdk.core.violationreporter;

import java.util.ArrayList;
import java.util.List;

public class AdQualityViolationReporter {
    public final List<String> reports = new ArrayList<>();

    public static void a(AdQualityViolationReporter reporter, String violation) {
        reporter.reports.add(violation);
    }
}
