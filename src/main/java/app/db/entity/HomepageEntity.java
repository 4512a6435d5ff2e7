/*
 * Row holder for the homepage URL; the URL starts as an empty string, and getHomepage fills it
 * through the setter.
 */
package app.db.entity;

import r.p.c.g;

public final class HomepageEntity {
    public int id;
    public String homepageURL = "";

    public HomepageEntity() {
    }

    public final void setHomepageURL(String homepageURL) {
        g.e(homepageURL, "<set-?>");
        this.homepageURL = homepageURL;
    }
}
