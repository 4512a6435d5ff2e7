package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of HomepageEntity, and the URL starts out empty.
 */
public final class HomepageEntity {
    public int id;
    public String homepageURL = "";

    public HomepageEntity() {
    }

    public final void setHomepageURL(String homepageURL) {
        // Rejects null, so a NULL column value read by the DAO fails here.
        Intrinsics.checkNotNullParameter(homepageURL, "<set-?>");
        this.homepageURL = homepageURL;
    }
}
