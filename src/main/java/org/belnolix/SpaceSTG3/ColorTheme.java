/*
 * Maps named UI roles to Android color ints for two themes. Each getter tests theme and returns
 * one value when it is 0 and another for any other value. Many getters return the same color in
 * both branches, and some alternative branches return the accent field. Some getters delegate to
 * getMutedText, getGrayText or getDimText, so changing those also changes their callers. An
 * instance's colors are fixed once built, since nothing in the class reassigns theme or accent.
 */
package org.belnolix.SpaceSTG3;

import android.graphics.Color;

// colors for the default theme (0) and the alternative theme
public class ColorTheme
{
/**
 * Any nonzero value selects the alternative branch in every getter; for example, a theme of 2 or
 * -1 gets the same colors as 1.
 */
private int theme=0; // 0 = default theme
/**
 * Read only in the alternative branches of getAccent, getSelection and getSidebarFill. Their
 * theme-0 branches return Color.BLACK directly, which matches what the constructor gives accent
 * for theme 0.
 */
private int accent=Color.BLACK;
private int baseColor=-11327232;

/**
 * Field initializers run before this body, so for theme 0 the assignment of Color.BLACK repeats
 * the default.
 */
public ColorTheme(final int theme)
{
this.theme=theme;
if (this.theme==0){
accent=Color.BLACK;
} else {
// getBluePanel and getMossFill return this same literal for the alternative theme without reading
// accent, so changing it here leaves those two unchanged.
accent=-9227000;
}
}

/**
 * Has no theme branch and returns Color.BLACK for every theme.
 */
public int getBlack()
{
return Color.BLACK;
}

/**
 * For theme 0 this gives Color.BLACK whatever accent holds; only the alternative theme reads the
 * field.
 */
public int getAccent()
{
if (theme==0){
return Color.BLACK;
} else {
return accent;
}
}

public int getHighlight()
{
if (theme==0){
return Color.BLACK;
} else {
return -16025665;
}
}

public int getSuccessText()
{
if (theme==0){
return Color.BLACK;
} else {
return -15163673; 
}
}

public int getWarningText()
{
if (theme==0){
return Color.BLACK;
} else {
return -13218551;
}
}

public int getDangerText()
{
if (theme==0){
return Color.BLACK;
} else {
return -11923429;
}
}

/**
 * The alternative theme reuses getMutedText, so the two stay equal; getTitleBar does the same.
 */
public int getHeaderText()
{
if (theme==0){
return Color.BLACK;
} else {
return getMutedText();
}
}

public int getDimText()
{
if (theme==0){
return Color.BLACK;
} else {
return -11722496;
}
}

public int getMutedText()
{
if (theme==0){
return Color.BLACK;
} else {
return -14020096;
}
}

public int getLinkText()
{
if (theme==0){
return Color.BLACK;
} else {
return -16754932;
}
}

public int getGrayText()
{
if (theme==0){
return Color.BLACK;
} else {
return -8630482;
}
}

/**
 * Both branches return Color.WHITE, so theme has no effect here. The same holds for every getter
 * whose two branches match, so a per-theme change means editing only the else branch.
 */
public int getNoneColor()
{
if (theme==0){
return Color.WHITE;
} else {
return Color.WHITE;
}
}

public int getSelection()
{
if (theme==0){
return Color.BLACK;
} else {
return accent;
}
}

public int getGridLine()
{
if (theme==0){
return Color.rgb(130,130,130);
} else {
return Color.rgb(130,130,130);
}
}

public int getDividerLine()
{
if (theme==0){
return Color.rgb(160,160,160);
} else {
return -9174886;
}
}

public int getPanelEdge()
{
if (theme==0){
return Color.rgb(200,200,200);
} else {
return -7602067;
}
}

public int getFrameEdge()
{
if (theme==0){
return Color.rgb(130,130,130);
} else {
return -13684945;
}
}

public int getShadow()
{
if (theme==0){
return Color.GRAY;
} else {
return 1720223880;
}
}

public int getIconTint()
{
if (theme==0){
return Color.WHITE;
} else {
return Color.WHITE;
}
}

/**
 * Unlike getAlertRed and getCautionRed, the alternative theme swaps red for Color.LTGRAY here.
 */
public int getErrorTint()
{
if (theme==0){
return Color.RED;
} else {
return Color.LTGRAY;
}
}

public int getAlertRed()
{
if (theme==0){
return Color.RED;
} else {
return Color.RED;
}
}

public int getCautionRed()
{
if (theme==0){
return Color.RED;
} else {
return Color.RED;
}
}

public int getCardFill()
{
if (theme==0){
return Color.rgb(70,70,70);
} else {
return Color.rgb(70,70,70); 
}
}

public int getCardShade()
{
if (theme==0){
return Color.rgb(40,40,40);
} else {
return Color.rgb(40,40,40); 
}
}

public int getCardEdge()
{
if (theme==0){
return Color.rgb(100,100,100);
} else {
return Color.rgb(100,100,100); 
}
}

public int getMenuFill()
{
if (theme==0){
return Color.rgb(81,120,128);
} else {
return -14350842; 
}
}

/**
 * The alternative theme replaces the theme-0 red with Color.LTGRAY, while getMenuAccent keeps that
 * red for both themes.
 */
public int getMenuText()
{
if (theme==0){
return Color.rgb(174,0,0);
} else {
return Color.LTGRAY;
}
}

public int getMenuAccent()
{
if (theme==0){
return Color.rgb(174,0,0);
} else {
return Color.rgb(174,0,0);
}
}

/**
 * Theme 0 shares rgb(81,120,128) with getMenuFill; the alternative theme follows getMutedText
 * instead.
 */
public int getTitleBar()
{
if (theme==0){
return Color.rgb(81,120,128);
} else {
return getMutedText();
}
}

public int getSidebarFill()
{
if (theme==0){
return Color.BLACK;
} else {
return accent;
}
}

public int getSidebarText()
{
if (theme==0){
return Color.BLACK;
} else {
return -10340334;
}
}

public int getOrangeAccent()
{
if (theme==0){
return Color.rgb(255,100,0);
} else {
return Color.rgb(255,100,0); 
}
}

public int getDarkTeal()
{
if (theme==0){
return Color.rgb(32,63,70);
} else {
return Color.rgb(32,63,70); 
}
}

public int getSteelBlue()
{
if (theme==0){
return Color.rgb(65,108,130);
} else {
return Color.rgb(65,108,130);
}
}

public int getGreenAccent()
{
if (theme==0){
return Color.rgb(6,130,17);
} else {
return Color.rgb(6,130,17);
}
}

public int getBrownTint()
{
if (theme==0){
return Color.rgb(70,50,50);
} else {
return -10403543;
}
}

public int getDarkRed()
{
if (theme==0){
return Color.rgb(124,0,0);
} else {
return Color.rgb(124,0,0);
}
}

public int getMaroon()
{
if (theme==0){
return Color.rgb(44,15,15);
} else {
return -13429497;
}
}

public int getDeepRed()
{
if (theme==0){
return Color.rgb(83,0,0);
} else {
return Color.rgb(83,0,0);
}
}

public int getBannerRed()
{
if (theme==0){
return Color.RED;
} else {
return Color.RED;
}
}

public int getWineFill()
{
if (theme==0){
return Color.rgb(44,15,15);
} else {
return Color.rgb(44,15,15);
}
}

public int getCrimson()
{
if (theme==0){
return Color.rgb(160,0,0);
} else {
return Color.rgb(160,0,0);
}
}

public int getLeafGreen()
{
if (theme==0){
return Color.rgb(20,150,15);
} else {
return Color.rgb(20,150,15);
}
}

public int getSnowWhite()
{
if (theme==0){
return Color.rgb(250,250,250);
} else {
return Color.rgb(250,250,250);
}
}

public int getMintGreen()
{
// Returns the same rgb(20,150,15) as getLeafGreen in both themes, but as a separate literal, so
// editing one leaves the other as it is.
if (theme==0){
return Color.rgb(20,150,15);
} else {
return Color.rgb(20,150,15);
}
}

public int getInkBlack()
{
if (theme==0){
return Color.BLACK;
} else {
return Color.BLACK;
}
}

public int getCharcoal()
{
if (theme==0){
return Color.rgb(42,42,42);
} else {
return Color.rgb(42,42,42);
}
}

public int getLimeText()
{
if (theme==0){
return Color.GREEN;
} else {
return Color.GREEN;
}
}

public int getOliveFill()
{
if (theme==0){
return Color.rgb(130,167,0);
} else {
return Color.rgb(130,167,0);
}
}

public int getForestFill()
{
if (theme==0){
return Color.rgb(0,82,0);
} else {
return Color.rgb(0,82,0);
}
}

public int getSlateText()
{
if (theme==0){
return Color.BLACK;
} else {
return Color.DKGRAY;
}
}

public int getGreyDeep()
{
if (theme==0){
return Color.rgb(20,20,20);
} else {
return Color.rgb(20,20,20);
}
}

public int getOceanBlue()
{
if (theme==0){
return Color.rgb(15,111,155);
} else {
return Color.rgb(15,111,155);
}
}

public int getSkyBlue()
{
if (theme==0){
return Color.rgb(139,198,232);
} else {
return Color.rgb(139,198,232);
}
}

public int getCoralRed()
{
if (theme==0){
return Color.rgb(250,50,50);
} else {
return Color.rgb(250,50,50);
}
}

public int getMintText()
{
if (theme==0){
return Color.rgb(50,250,50);
} else {
return Color.rgb(50,250,50);
}
}

public int getAzureFill()
{
if (theme==0){
return Color.rgb(0,150,240);
} else {
return Color.WHITE;
}
}

public int getBrightGreen()
{
if (theme==0){
return Color.rgb(0,250,0);
} else {
return Color.rgb(0,250,0);
}
}

/**
 * Theme 0 matches getRoyalText's rgb(58,130,255), but the alternative themes differ: white here,
 * black there.
 */
public int getCornflower()
{
if (theme==0){
return Color.rgb(58,130,255);
} else {
return Color.WHITE;
}
}

/**
 * Identical to getEmeraldEdge in both themes, each with its own literal.
 */
public int getEmeraldFill()
{
if (theme==0){
return Color.rgb(0,150,50);
} else {
return Color.rgb(0,150,50);
}
}

public int getRoyalText()
{
if (theme==0){
return Color.rgb(58,130,255);
} else {
return Color.BLACK;
}
}

public int getEmeraldEdge()
{
if (theme==0){
return Color.rgb(0,150,50);
} else {
return Color.rgb(0,150,50);
}
}

public int getCreamFill()
{
if (theme==0){
return Color.WHITE;
} else {
return -19456;
}
}

public int getSilverFill()
{
if (theme==0){
return Color.rgb(190,190,190);
} else {
return Color.rgb(190,190,190);
}
}

public int getAlarmRed()
{
if (theme==0){
return Color.RED;
} else {
return Color.RED;
}
}

public int getSignalRed()
{
if (theme==0){
return Color.RED;
} else {
return Color.RED;
}
}

/**
 * The alternative theme delegates to getGrayText and tracks it; theme 0 uses Color.DKGRAY instead
 * of a getter.
 */
public int getDisabledText()
{
if (theme==0){
return Color.DKGRAY;
} else {
return getGrayText();
}
}

public int getPlainWhite()
{
if (theme==0){
return Color.WHITE;
} else {
return Color.WHITE;
}
}

public int getAmberText()
{
if (theme==0){
return Color.WHITE;
} else {
return -9430528;
}
}

public int getStoneFill()
{
if (theme==0){
return Color.rgb(100,100,100);
} else {
return Color.rgb(100,100,100);
}
}

/**
 * The alternative theme is lighter, with each channel rising from 160 to 220.
 */
public int getSilverText()
{
if (theme==0){
return Color.rgb(160,160,160);
} else {
return Color.rgb(220,220,220);
}
}

public int getRustFill()
{
if (theme==0){
return Color.rgb(200,86,30);
} else {
return Color.rgb(200,86,30);
}
}

public int getRoseFill()
{
if (theme==0){
return Color.rgb(255,160,160);
} else {
return Color.rgb(255,160,160);
}
}

public int getAzureText()
{
if (theme==0){
return Color.rgb(0,150,240);
} else {
return -16137984;
}
}

public int getRustText()
{
if (theme==0){
return Color.rgb(200,86,30);
} else {
return Color.WHITE;
}
}

public int getSeaFoam()
{
if (theme==0){
return Color.rgb(104,147,155);
} else {
return Color.rgb(240,240,240);
}
}

public int getGraphiteFill()
{
if (theme==0){
return Color.rgb(40,40,40);
} else {
return Color.rgb(40,40,40);
}
}

public int getAshFill()
{
if (theme==0){
return Color.rgb(120,120,120); 
} else {
return Color.rgb(120,120,120);
}
}

public int getJadeFill()
{
if (theme==0){
return Color.rgb(0,130,0); 
} else {
return -11009924; 
}
}

public int getSoftGrey()
{
if (theme==0){
return Color.DKGRAY; 
} else {
return Color.DKGRAY;
}
}

public int getSoftGreyEdge()
{
if (theme==0){
return Color.DKGRAY;
} else {
return Color.DKGRAY;
}
}

/**
 * The alternative theme lightens each channel from 130 to 200; theme 0 matches getGridLine's
 * rgb(130,130,130).
 */
public int getMistFill()
{
if (theme==0){
return Color.rgb(130,130,130);
} else {
return Color.rgb(200,200,200);
}
}

/**
 * Returns the same literal as getTranslucentDarkEdge for both themes. They are separate constants,
 * so changing one does not change the other.
 */
public int getTranslucentDark()
{
if (theme==0){
return -1999120425;
} else {
return -1999120425;
}
}

public int getTranslucentLight()
{
if (theme==0){
return 14145495;
} else {
return 14145495;
}
}

public int getTranslucentDarkEdge()
{
if (theme==0){
return -1999120425; 
} else {
return -1999120425;
}
}

public int getTranslucentLightEdge()
{
if (theme==0){
return 14145495;
} else {
return 14145495;
}
}

/**
 * The alternative theme reuses getDimText, so the two change together.
 */
public int getHeaderBackground()
{
if (theme==0){
return Color.BLACK;
} else {
return getDimText();
}
}

/**
 * Theme 0 uses Color.TRANSPARENT, while the alternative theme returns a literal, as
 * getClearFillAlt does.
 */
public int getClearFill()
{
if (theme==0){
return Color.TRANSPARENT;
} else {
return 5054720;
}
}

/**
 * The alternative literal matches getSidebarText's.
 */
public int getDarkTextAlt()
{
if (theme==0){
return Color.BLACK;
} else {
return -10340334;
}
}

public int getClearFillAlt()
{
if (theme==0){
return Color.TRANSPARENT;
} else {
return 6436882;
}
}

public int getOverlayDark()
{
if (theme==0){
return 855638016;
} else {
return 5382912;
}
}

public int getOverlayDarkEdge()
{
if (theme==0){
return -1442840576;
} else {
return 15646588;
}
}

public int getSmokeGrey()
{
if (theme==0){
return -13750738;
} else {
return -13750738;
}
}

public int getPureWhite()
{
if (theme==0){
return 16777215;
} else {
return 16777215;
}
}

/**
 * The alternative literal matches getMenuFill's alternative value.
 */
public int getSlateFill()
{
if (theme==0){
return -11184811;
} else {
return -14350842;
}
}

public int getPaleFill()
{
if (theme==0){
return 2631720;
} else {
return 2426374;
}
}

public int getBeigeFill()
{
if (theme==0){
return -6250336;
} else {
return Color.WHITE;
}
}

public int getPaleGrey()
{
if (theme==0){
return 10526880;
} else {
return 10526880;
}
}

public int getSandFill()
{
if (theme==0){
return -12887199;
} else {
return -1524334;
}
}

/**
 * Returns the literal the constructor stores in accent for the alternative theme, not the field
 * itself.
 */
public int getBluePanel()
{
if (theme==0){
return Color.BLACK;
} else {
return -9227000;
}
}

public int getTanFill()
{
if (theme==0){
return -6015177;
} else {
return -6181627;
}
}

/**
 * The alternative value is the same literal as getWarningText's, kept separately.
 */
public int getTextDefault()
{
if (theme==0){
return Color.BLACK;
} else {
return -13218551; 
}
}

public int getOatFill()
{
if (theme==0){
return -10610926;
} else {
return -4233426;
}
}

/**
 * getOceanFill and getDeepOcean return identical values in both themes; getDangerText and
 * getMossText share this alternative literal too.
 */
public int getOceanFill()
{
if (theme==0){
return Color.BLACK;
} else {
return -11923429; 
}
}

public int getDeepOcean()
{
if (theme==0){
return Color.BLACK;
} else {
return -11923429; 
}
}

public int getMossFill()
{
if (theme==0){
return -10610926;
} else {
return -9227000;
}
}

/**
 * The alternative literal matches getOatFill's alternative value.
 */
public int getSteelEdge()
{
if (theme==0){
return Color.BLACK;
} else {
return -4233426;
}
}

public int getMossText()
{
if (theme==0){
return -10610926;
} else {
return -11923429;
}
}

public int getPineFill()
{
if (theme==0){
return Color.BLACK;
} else {
return -15233854;
}
}

/**
 * Theme 0 matches getMossFill, getMossText and getOatFill; the alternative value appears only
 * here.
 */
public int getMossEdge()
{
if (theme==0){
return -10610926;
} else {
return -16246495;
}
}
}
