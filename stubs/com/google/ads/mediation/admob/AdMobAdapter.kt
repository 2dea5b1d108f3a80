// Stand-in for the AdMob mediation adapter class: only its name is used, to tell which network served an ad.
package com.google.ads.mediation.admob

class AdMobAdapter
