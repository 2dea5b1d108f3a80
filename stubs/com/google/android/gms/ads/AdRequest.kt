// Stand-in for Google Mobile Ads' AdRequest: the request an ad load is sent with.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
