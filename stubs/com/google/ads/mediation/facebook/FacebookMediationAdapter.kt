// Stand-in for the Facebook (Meta) mediation adapter class: only its name is used, to tell which network served an ad.
package com.google.ads.mediation.facebook

class FacebookMediationAdapter
