/*
 * Defines the closed set of actions the about screen can request, each a nested subclass with one
 * shared INSTANCE. ActionHandler matches ContactSupport by type and every other action by equality
 * with its singleton, so only these INSTANCE objects reach the right branch.
 */
package com.fentabex.intervaltimer.menu.about;

public abstract class AboutAction {

    public static final class ContactSupport
    extends AboutAction {
        public static final ContactSupport INSTANCE = new ContactSupport();
    }

    public static final class RateApp
    extends AboutAction {
        public static final RateApp INSTANCE = new RateApp();
    }

    public static final class ShowAttributions
    extends AboutAction {
        public static final ShowAttributions INSTANCE = new ShowAttributions();
    }

    public static final class ShowLicenses
    extends AboutAction {
        public static final ShowLicenses INSTANCE = new ShowLicenses();
    }

    public static final class ShowPrivacyPolicy
    extends AboutAction {
        public static final ShowPrivacyPolicy INSTANCE = new ShowPrivacyPolicy();
    }
}
