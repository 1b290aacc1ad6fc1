/*
 * A closed set of one-shot messages that the settings view model sends to its fragment, where
 * SettingsEventHandler turns them into navigation, dialogs or reloads. Events without data are
 * singletons reached through INSTANCE and matched by type or identity. Events with data define
 * equals, hashCode and toString over their fields, so two events with equal fields compare equal.
 * BillingResultHandler also relies on StartBillingFlow carrying the purchased product.
 */
package app.settings;

import billing.BillingProduct;
import com.android.billingclient.api.ProductDetails;

public abstract class SettingsEvent {
    /**
     * Singleton; the handler opens the system app settings page.
     */
    public static final class OpenAppSettings extends SettingsEvent {
        public static final OpenAppSettings INSTANCE = new OpenAppSettings();
    }

    /**
     * Singleton; the handler tries notification settings first and falls back to app settings if
     * that launch throws.
     */
    public static final class OpenNotificationSettings extends SettingsEvent {
        public static final OpenNotificationSettings INSTANCE = new OpenNotificationSettings();
    }

    /**
     * Carries a signal type as an int starting at 1; SignalSettingsTypes turns it into a key for
     * the intent extra and for toString.
     */
    public static final class ShowSignalSettings extends SettingsEvent {
        public final int signalSettingsType;

        public ShowSignalSettings(int signalSettingsType) {
            // Zero is rejected as a missing type; the handler accepts only 1 to 5.
            if (signalSettingsType == 0) throw new NullPointerException("signalSettingsType");
            this.signalSettingsType = signalSettingsType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSignalSettings)) {
                return false;
            }
            return this.signalSettingsType == ((ShowSignalSettings) obj).signalSettingsType;
        }

        public int hashCode() {
            // Uses the position counted from 0, so type 3 hashes to 2; equal types give equal
            // hashes, as equals requires.
            return (this.signalSettingsType - 1);
        }

        public String toString() {
            return "ShowSignalSettingsActivity(signalSettingsType=" + SignalSettingsTypes.toKey(this.signalSettingsType) + ")";
        }
    }

    /**
     * Singleton for the voice assistant screen; together with the color screen it returns results
     * under request codes 6 and 7.
     */
    public static final class OpenVoiceAssistantSettings extends SettingsEvent {
        public static final OpenVoiceAssistantSettings INSTANCE = new OpenVoiceAssistantSettings();
    }

    public static final class OpenColorSettings extends SettingsEvent {
        public static final OpenColorSettings INSTANCE = new OpenColorSettings();
    }

    public static final class OpenTimerCustomizationSettings extends SettingsEvent {
        public static final OpenTimerCustomizationSettings INSTANCE = new OpenTimerCustomizationSettings();
    }

    /**
     * Singleton that makes the handler show the export-type choice dialog.
     */
    public static final class OpenWorkoutExportSelection extends SettingsEvent {
        public static final OpenWorkoutExportSelection INSTANCE = new OpenWorkoutExportSelection();
    }

    /**
     * Asks the fragment to open a document-creation picker, offering fileName as the suggested
     * title.
     */
    public static final class CreateExportFile extends SettingsEvent {
        public final String fileName;

        /**
         * fileName must be non-null; a null throws at construction.
         */
        public CreateExportFile(String fileName) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.fileName = fileName;
        }

        public String toString() {
            return "OpenWorkoutExportDirectoryChooser(fileName=" + this.fileName + ')';
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof CreateExportFile)) {
                    return false;
                }
                CreateExportFile createExportFile = (CreateExportFile) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, createExportFile.fileName)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // The hash depends only on fileName, matching equals.
            return this.fileName.hashCode();
        }
    }

    /**
     * Singleton that makes the handler open a content picker for an import file.
     */
    public static final class PickImportFile extends SettingsEvent {
        public static final PickImportFile INSTANCE = new PickImportFile();
    }

    public static final class ShowWorkoutExportSuccess extends SettingsEvent {
        /**
         * When false, the handler only closes the export loading dialog and shows no confirmation
         * message.
         */
        public final boolean showMessage;

        public ShowWorkoutExportSuccess(boolean showMessage) {
            this.showMessage = showMessage;
        }

        public String toString() {
            return "ShowWorkoutExportSuccess(showMessage=" + this.showMessage + ')';
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowWorkoutExportSuccess)) {
                    return false;
                }
                if (this.showMessage != ((ShowWorkoutExportSuccess) obj).showMessage) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns 1 for true and 0 for false, consistent with equals on the single flag.
         */
        public int hashCode() {
            boolean showMessage = this.showMessage;
            if (showMessage) {
                return 1;
            }
            return showMessage ? 1 : 0;
        }
    }

    /**
     * The loading-dialog Show and Hide events find the dialog again through the same tag in the
     * handler.
     */
    public static final class ShowImportLoading extends SettingsEvent {
        public static final ShowImportLoading INSTANCE = new ShowImportLoading();
    }

    /**
     * Besides closing the import dialog, the handler reloads exercises and plans and shows an
     * import success message.
     */
    public static final class HideImportLoading extends SettingsEvent {
        public static final HideImportLoading INSTANCE = new HideImportLoading();
    }

    public static final class ShowExportLoading extends SettingsEvent {
        public static final ShowExportLoading INSTANCE = new ShowExportLoading();
    }

    /**
     * Reloads exercises, exercise presets and plans; RefreshList reloads only plans.
     */
    public static final class ReloadWorkouts extends SettingsEvent {
        public static final ReloadWorkouts INSTANCE = new ReloadWorkouts();
    }

    public static final class RefreshList extends SettingsEvent {
        public static final RefreshList INSTANCE = new RefreshList();
    }

    /**
     * Message for the error dialog; the handler first closes any import or export loading dialog.
     */
    public static final class ShowErrorDialog extends SettingsEvent {
        public final String errorText;
        /**
         * Always null, yet it still takes part in equals, hashCode and toString.
         */
        public final String title = null;

        public ShowErrorDialog(String errorText) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorText, "errorText");
            this.errorText = errorText;
        }

        public String toString() {
            return "ShowErrorDialog(title=" + this.title + ", errorText=" + this.errorText + ')';
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowErrorDialog)) {
                    return false;
                }
                ShowErrorDialog showErrorDialog = (ShowErrorDialog) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, showErrorDialog.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorText, showErrorDialog.errorText)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            String title = this.title;
            // With title null this reduces to 0 * 31 + errorText.hashCode(), so the hash depends
            // only on the text.
            return ((title == null ? 0 : title.hashCode()) * 31) + this.errorText.hashCode();
        }
    }

    public static final class ShowPurchaseSuccessDialog extends SettingsEvent {
        /**
         * When true, PurchaseSuccessDialog shows its pending-purchase message.
         */
        public final boolean purchasePending;

        public ShowPurchaseSuccessDialog(boolean purchasePending) {
            this.purchasePending = purchasePending;
        }

        public String toString() {
            return "ShowPurchaseSuccessDialog(purchasePending=" + this.purchasePending + ')';
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowPurchaseSuccessDialog)) {
                    return false;
                }
                if (this.purchasePending != ((ShowPurchaseSuccessDialog) obj).purchasePending) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            boolean purchasePending = this.purchasePending;
            if (purchasePending) {
                return 1;
            }
            return purchasePending ? 1 : 0;
        }
    }

    public static final class StartBillingFlow extends SettingsEvent {
        public final BillingProduct iapType;
        public final ProductDetails productDetails;

        /**
         * Only the product details are supplied; iapType is always PREMIUM, which
         * BillingResultHandler relies on to update premium state.
         */
        public StartBillingFlow(ProductDetails productDetails) {
            BillingProduct billingProduct = BillingProduct.PREMIUM;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDetails, "productDetails");
            this.iapType = billingProduct;
            this.productDetails = productDetails;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StartBillingFlow)) {
                    return false;
                }
                StartBillingFlow startBillingFlow = (StartBillingFlow) obj;
                if (this.iapType != startBillingFlow.iapType || !kotlin.jvm.internal.Intrinsics.areEqual(this.productDetails, startBillingFlow.productDetails)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Combines both fields with the usual multiplier of 31; productDetails must be
            // non-null, which the constructor checks.
            return (this.iapType.hashCode() * 31) + this.productDetails.hashCode();
        }

        public String toString() {
            return "StartBillingFlow(iapType=" + this.iapType + ", productDetails=" + this.productDetails + ")";
        }
    }
}
