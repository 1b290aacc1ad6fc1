/*
 * Models the messages a statistics screen handles as nested subclasses of one abstract type.
 * Events without data expose one shared instance, and because they keep Object's equals, they
 * compare by identity. Events with data define equals, hashCode and toString over their fields, so
 * two events with the same content compare equal. Their constructors reject null strings, Uris and
 * value types, while UpdateChart accepts its chart data unchecked.
 */
package app.statistics;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members, so callers tell events apart by their subclass.
 */
public abstract class StatisticsEvent {

    /**
     * Without an equals override, a newly created instance would not equal the shared one, so
     * comparisons depend on using instance.
     */
    public static final class EmptyEvent extends StatisticsEvent {
        public static final EmptyEvent instance = new EmptyEvent();
    }

    public static final class UpdateChart extends StatisticsEvent {
        public final StackedBarChartData chartData;

        /**
         * Unlike the other constructors, this one does no null check, and hashCode then throws on
         * a null chartData.
         */
        public UpdateChart(StackedBarChartData chartData) {
            this.chartData = chartData;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateChart)) {
                return false;
            }
            UpdateChart otherEvent = (UpdateChart) other;
            // Delegates to StackedBarChartData.equals, so an update with the same content equals
            // the previous one.
            return Intrinsics.areEqual(chartData, otherEvent.chartData);
        }

        @Override
        public final int hashCode() {
            return chartData.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateChart(chartData=" + chartData + ')';
        }
    }

    public static final class ShowChartDisplayValueSelectionDialog extends StatisticsEvent {
        public final ChartValueType selectedChartValueType;
        public final boolean showOverviewChecked;

        public ShowChartDisplayValueSelectionDialog(ChartValueType selectedChartValueType, boolean showOverviewChecked) {
            // Rejects a null value type at construction, so hashCode can call methods on it safely
            // later.
            Intrinsics.checkNotNullParameter(selectedChartValueType, "selectedChartValueType");
            this.selectedChartValueType = selectedChartValueType;
            this.showOverviewChecked = showOverviewChecked;
        }

        @Override
        public final String toString() {
            return "ShowChartDisplayValueSelectionDialog(selectedChartValueType=" + selectedChartValueType
                    + ", showOverviewChecked=" + showOverviewChecked + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowChartDisplayValueSelectionDialog)) {
                return false;
            }
            ShowChartDisplayValueSelectionDialog otherEvent = (ShowChartDisplayValueSelectionDialog) other;
            if (selectedChartValueType != otherEvent.selectedChartValueType) {
                return false;
            }
            return showOverviewChecked == otherEvent.showOverviewChecked;
        }

        @Override
        public final int hashCode() {
            // For example, a type whose hash is 10 with the flag set gives 10 × 31 + 1 = 311.
            int result = selectedChartValueType.hashCode() * 31;
            return result + (showOverviewChecked ? 1 : 0);
        }
    }

    public static final class ShowExportTypeSelection extends StatisticsEvent {
        /**
         * A shared instance with no data; like EmptyEvent, it is compared by identity.
         */
        public static final ShowExportTypeSelection instance = new ShowExportTypeSelection();
    }

    public static final class OpenStatisticsExportDirectoryChooser extends StatisticsEvent {
        public final String fileName;

        public OpenStatisticsExportDirectoryChooser(String fileName) {
            // A null file name fails here rather than later in equals or hashCode.
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.fileName = fileName;
        }

        @Override
        public final String toString() {
            return "OpenStatisticsExportDirectoryChooser(fileName=" + fileName + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenStatisticsExportDirectoryChooser)) {
                return false;
            }
            OpenStatisticsExportDirectoryChooser otherEvent = (OpenStatisticsExportDirectoryChooser) other;
            // Equal names make equal events, whatever their identity.
            return Intrinsics.areEqual(fileName, otherEvent.fileName);
        }

        @Override
        public final int hashCode() {
            return fileName.hashCode();
        }
    }

    public static final class OpenStatisticsImportFileChooser extends StatisticsEvent {
        /**
         * A shared instance with no payload.
         */
        public static final OpenStatisticsImportFileChooser instance = new OpenStatisticsImportFileChooser();
    }

    public static final class ShowStatisticsImportDialog extends StatisticsEvent {
        public final Uri data;

        public ShowStatisticsImportDialog(Uri data) {
            // Rejects a null Uri; equality then follows Uri.equals.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowStatisticsImportDialog)) {
                return false;
            }
            ShowStatisticsImportDialog otherEvent = (ShowStatisticsImportDialog) other;
            return Intrinsics.areEqual(data, otherEvent.data);
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowStatisticsImportDialog(data=" + data + ')';
        }
    }

    public static final class ShowStatisticsImportLoading extends StatisticsEvent {
        /**
         * A shared instance with no payload.
         */
        public static final ShowStatisticsImportLoading instance = new ShowStatisticsImportLoading();
    }

    public static final class ShowStatisticsExportLoading extends StatisticsEvent {
        /**
         * A shared instance with no payload.
         */
        public static final ShowStatisticsExportLoading instance = new ShowStatisticsExportLoading();
    }

    public static final class ImportStatisticsSuccess extends StatisticsEvent {
        /**
         * A shared instance with no payload.
         */
        public static final ImportStatisticsSuccess instance = new ImportStatisticsSuccess();
    }

    public static final class ShowStatisticsExportSuccess extends StatisticsEvent {
        /**
         * The only state; hashCode maps true to 1 and false to 0.
         */
        public final boolean showMessage;

        public ShowStatisticsExportSuccess(boolean showMessage) {
            this.showMessage = showMessage;
        }

        @Override
        public final String toString() {
            return "ShowStatisticsExportSuccess(showMessage=" + showMessage + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowStatisticsExportSuccess)) {
                return false;
            }
            ShowStatisticsExportSuccess otherEvent = (ShowStatisticsExportSuccess) other;
            return showMessage == otherEvent.showMessage;
        }

        @Override
        public final int hashCode() {
            return showMessage ? 1 : 0;
        }
    }

    public static final class ShowStatisticsResetDialog extends StatisticsEvent {
        /**
         * A shared instance with no payload.
         */
        public static final ShowStatisticsResetDialog instance = new ShowStatisticsResetDialog();
    }

    public static final class ResetStatisticsSuccess extends StatisticsEvent {
        /**
         * A shared instance with no payload.
         */
        public static final ResetStatisticsSuccess instance = new ResetStatisticsSuccess();
    }

    public static final class ShowErrorDialog extends StatisticsEvent {
        /**
         * Fixed at null and assigned nowhere else, so in practice only errorText decides equality
         * and hashing.
         */
        public final String title = null;
        public final String errorText;

        public ShowErrorDialog(String errorText) {
            Intrinsics.checkNotNullParameter(errorText, "errorText");
            this.errorText = errorText;
        }

        @Override
        public final String toString() {
            return "ShowErrorDialog(title=" + title + ", errorText=" + errorText + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorDialog)) {
                return false;
            }
            ShowErrorDialog otherEvent = (ShowErrorDialog) other;
            if (!Intrinsics.areEqual(title, otherEvent.title)) {
                return false;
            }
            return Intrinsics.areEqual(errorText, otherEvent.errorText);
        }

        @Override
        public final int hashCode() {
            // With the null title this gives 0 × 31 + errorText.hashCode(), which is just the
            // text's hash.
            int result = title == null ? 0 : title.hashCode();
            result = 31 * result;
            return result + errorText.hashCode();
        }
    }
}
