// Stand-in for the GeTui push SDK (not served by any registry; the real push service is not rebuilt here):
// a notification; never sent here, only the callbacks' parameter type.
package com.igexin.sdk.message;

/**
 * Empty; GeTui's notification message carries its title and content.
 */
public class GTNotificationMessage {
}
