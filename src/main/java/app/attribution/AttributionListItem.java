/*
 * Immutable record of one timer sound's attribution. It holds the timer sound it belongs to, the
 * source title, author and URL, the license name and URL, and an optional note on modifications.
 * Value equality, hashing and the text form all cover the same seven fields.
 */
package app.attribution;

import kotlin.jvm.internal.Intrinsics;

public final class AttributionListItem {
    public final String author;
    public final String licenseName;
    public final String licenseUrl;
    public final String modificationsHint;
    public final String soundTitle;
    public final String soundUrl;
    public final String timerSoundName;

    /**
     * Only timerSoundName, licenseName and licenseUrl are checked for null here. modificationsHint
     * is the field the adapter treats as optional, where null means no modifications line.
     */
    public AttributionListItem(String timerSoundName, String soundTitle, String author, String soundUrl, String licenseName, String licenseUrl, String modificationsHint) {
        Intrinsics.checkNotNullParameter(timerSoundName, "timerSoundName");
        Intrinsics.checkNotNullParameter(licenseName, "licenseName");
        Intrinsics.checkNotNullParameter(licenseUrl, "licenseUrl");
        this.timerSoundName = timerSoundName;
        this.soundTitle = soundTitle;
        this.author = author;
        this.soundUrl = soundUrl;
        this.licenseName = licenseName;
        this.licenseUrl = licenseUrl;
        this.modificationsHint = modificationsHint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributionListItem)) {
            return false;
        }
        AttributionListItem attributionListItem = (AttributionListItem) obj;
        // Compares field by field with null-safe equality, so two items built from the same seven
        // values are equal even when both have a null modificationsHint.
        return Intrinsics.areEqual(this.timerSoundName, attributionListItem.timerSoundName) && Intrinsics.areEqual(this.soundTitle, attributionListItem.soundTitle) && Intrinsics.areEqual(this.author, attributionListItem.author) && Intrinsics.areEqual(this.soundUrl, attributionListItem.soundUrl) && Intrinsics.areEqual(this.licenseName, attributionListItem.licenseName) && Intrinsics.areEqual(this.licenseUrl, attributionListItem.licenseUrl) && Intrinsics.areEqual(this.modificationsHint, attributionListItem.modificationsHint);
    }

    public final int hashCode() {
        // The running total is multiplied by 31 before each next field's hash is added, in
        // constructor order. A null modificationsHint adds 0, so an item without a hint hashes
        // like one whose hint hashes to 0.
        int c = (((((this.timerSoundName.hashCode() * 31 + this.soundTitle.hashCode()) * 31 + this.author.hashCode()) * 31 + this.soundUrl.hashCode()) * 31 + this.licenseName.hashCode()) * 31 + this.licenseUrl.hashCode()) * 31;
        String hint = this.modificationsHint;
        return c + (hint == null ? 0 : hint.hashCode());
    }

    /**
     * Produces text such as AttributionListItem(timerSoundName=…, soundTitle=…, …,
     * modificationsHint=null), listing every field in constructor order.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("AttributionListItem(timerSoundName=");
        builder.append(this.timerSoundName);
        builder.append(", soundTitle=");
        builder.append(this.soundTitle);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", soundUrl=");
        builder.append(this.soundUrl);
        builder.append(", licenseName=");
        builder.append(this.licenseName);
        builder.append(", licenseUrl=");
        builder.append(this.licenseUrl);
        builder.append(", modificationsHint=");
        builder.append(this.modificationsHint);
        builder.append(')');
        return builder.toString();
    }
}
