// Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served here): no ad is ever loaded, shown or rewarded.
package com.anythink.core.api;

/**
 * Empty, unlike the SDK's ad info, which carries the ad's details.
 */
public class ATAdInfo {
}
