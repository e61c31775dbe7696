package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' request configuration, which serves as its own builder. */
public class RequestConfiguration {

    public int tagForChildDirectedTreatment = -1;

    public String maxAdContentRating = "";

    /** A builder holding these values: c sets the child-directed tag, b the rating, a builds. */
    public RequestConfiguration f() {
        return new RequestConfiguration().c(tagForChildDirectedTreatment).b(maxAdContentRating);
    }

    public RequestConfiguration c(int tag) {
        tagForChildDirectedTreatment = tag;
        return this;
    }

    public RequestConfiguration b(String rating) {
        maxAdContentRating = rating;
        return this;
    }

    public RequestConfiguration a() {
        return this;
    }
}
