// Stand-in for AppsFlyer's MediationNetwork: the mediation platform an ad's revenue came through.
package com.appsflyer.adrevenue.adnetworks.generic

/**
 * Only googleadmob exists here; AppsFlyer's enum also lists other mediation networks.
 */
@Suppress("EnumEntryName")
enum class MediationNetwork { googleadmob }
