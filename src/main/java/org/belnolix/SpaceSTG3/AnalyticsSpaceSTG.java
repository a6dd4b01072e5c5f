/*
 * Application subclass with no members, so it keeps the platform's default behaviour.
 */
package org.belnolix.SpaceSTG3;

import android.app.Application;

public class AnalyticsSpaceSTG extends Application {
	
}
