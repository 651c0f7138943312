// Stand-in for the GeTui push SDK (not served by any registry; the real push service is not rebuilt here):
// a command receipt; never sent here, only the callback's parameter type.
package com.igexin.sdk.message;

/**
 * Empty; GeTui's command message carries the command's action.
 */
public class GTCmdMessage {
}
