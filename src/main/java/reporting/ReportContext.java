package reporting;

/** The context in which an event is reported. */
public final class ReportContext {
}
