/*
 * Builds the game's fixed lookup data on each call: arrays of Android drawables fetched by
 * resource id, localized names and descriptions read with getString, and hard-coded integer tables
 * such as a 71-node link list, a five-dimensional stats table and a six-row cost table. The class
 * has no fields, so the methods share no state, can run in any order and each allocate a new outer
 * array on every call. Several loaders take an int flag, lowMem or szybkpam, and take a different
 * branch when it is zero, which changes the array length or which slots are filled. Callers index
 * the results by position, so the slot order written here is the contract they depend on.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import org.belnolix.EmpireSTG.R;

// Loads drawables, strings and static game data tables
public class GameAssetLoader {

    // ------------------ UI Drawables ------------------
    public NinePatchDrawable[] loadNinePatches(Context context) {
        // Two slots, nine3 at index 0 and nine32 at index 1. loadNinePatchSet also loads both
        // resources, but it reaches nine32 only when its szybkpam flag is non-zero. Each cast
        // assumes the resource inflates to a NinePatchDrawable. A resource of any other drawable
        // type makes the cast throw ClassCastException here, at load time, instead of later when
        // it is drawn.
        NinePatchDrawable[] ninePatchDrawables = new NinePatchDrawable[2];
        ninePatchDrawables[0] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine3);
        ninePatchDrawables[1] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine32);
        return ninePatchDrawables;
    }

    public BitmapDrawable[] loadGoogleIcons(Context context) {
        // Four slots, google3 to google6 in ascending order. google3 is also the fallback id that
        // getGraphicId returns for unknown indices. google4 is loaded again into slot 59 of
        // loadIconBitmaps, so the same resource feeds two different arrays.
        BitmapDrawable[] googleImg1 = new BitmapDrawable[4];
        googleImg1[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.google3);
        googleImg1[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.google4);
        googleImg1[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.google5);
        googleImg1[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.google6);
        return googleImg1;
    }

    public String[] loadPlanetNames(Context context) {
        // Index i holds planet_name_(i+1), so planetNames[0] is planet_name_1 and planetNames[8]
        // is planet_name_9. getString resolves against the context's configuration at the moment
        // of the call. An array kept by the caller therefore holds the text that was current when
        // it was built.
        String[] planetNames = new String[9];
        planetNames[0] = context.getString(R.string.planet_name_1);
        planetNames[1] = context.getString(R.string.planet_name_2);
        planetNames[2] = context.getString(R.string.planet_name_3);
        planetNames[3] = context.getString(R.string.planet_name_4);
        planetNames[4] = context.getString(R.string.planet_name_5);
        planetNames[5] = context.getString(R.string.planet_name_6);
        planetNames[6] = context.getString(R.string.planet_name_7);
        planetNames[7] = context.getString(R.string.planet_name_8);
        planetNames[8] = context.getString(R.string.planet_name_9);
        return planetNames;
    }

    // ------------------ Planet Bitmaps ------------------
    public BitmapDrawable[] loadPlanetBitmaps(Context context) {
        // Thirteen slots. Indices 0 to 8 hold pierwsza through dziewiata in the order written, and
        // indices 9 to 12 hold asteroida, pl_neu, pl_gra and pl_kom. loadPlanetNames returns only
        // nine entries, so indices 0 to 8 are the only ones valid in both arrays. Using 9 to 12 on
        // the name array throws ArrayIndexOutOfBoundsException.
        BitmapDrawable[] bPlaneta = new BitmapDrawable[13];
        bPlaneta[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.pierwsza);
        bPlaneta[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.druga);
        bPlaneta[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.trzecia);
        bPlaneta[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.czwarta);
        bPlaneta[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.piata);
        bPlaneta[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.szosta);
        bPlaneta[6] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.siodma);
        bPlaneta[7] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.osma);
        bPlaneta[8] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.dziewiata);
        bPlaneta[9] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.asteroida);
        bPlaneta[10] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.pl_neu);
        bPlaneta[11] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.pl_gra);
        bPlaneta[12] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.pl_kom);
        return bPlaneta;
    }

    // ------------------ Star Bitmaps ------------------
    public BitmapDrawable[] loadStarBitmaps(Context context, int lowMem) {
        // Any non-zero lowMem, negatives included, takes the short branch. Both branches put star
        // at slot 0 and more at slot 1, so code that reads only those two slots works in either
        // mode. storm1 and storm2 exist only when lowMem is 0. Reading slot 2 or 3 from the
        // two-slot array throws ArrayIndexOutOfBoundsException.
        if (lowMem == 0) {
            BitmapDrawable[] bGwiazda = new BitmapDrawable[4];
            bGwiazda[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.star);
            bGwiazda[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.more);
            bGwiazda[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.storm1);
            bGwiazda[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.storm2);
            return bGwiazda;
        } else {
            // The reduced set keeps the same positions for the two images it does load, instead of
            // renumbering them.
            BitmapDrawable[] bGwiazda = new BitmapDrawable[2];
            bGwiazda[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.star);
            bGwiazda[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.more);
            return bGwiazda;
        }
    }

    // ------------------ Rank Images ------------------
    public int getRankDrawableId(int rankIndex) {
        // ranga_10 is the fallback that survives whenever no case matches. Indices 0 to 8 map to
        // ranga_1 through ranga_9, so rankIndex 3 gives ranga_4. Index 9, any larger value and any
        // negative value all return ranga_10. Only a resource id is returned, so the caller
        // chooses when and how to load the drawable.
        int rankRes = R.drawable.ranga_10;

        switch(rankIndex){
            case 0: rankRes = R.drawable.ranga_1; break;
            case 1: rankRes = R.drawable.ranga_2; break;
            case 2: rankRes = R.drawable.ranga_3; break;
            case 3: rankRes = R.drawable.ranga_4; break;
            case 4: rankRes = R.drawable.ranga_5; break;
            case 5: rankRes = R.drawable.ranga_6; break;
            case 6: rankRes = R.drawable.ranga_7; break;
            case 7: rankRes = R.drawable.ranga_8; break;
            case 8: rankRes = R.drawable.ranga_9; break;
        }

        return rankRes;
    }

    // ------------------ Graphic IDs ------------------
    public int getGraphicId(int graphicIndex, int szybkpam) {
        // This starting value is always replaced, because both switches end in a default branch.
        // The fallback that actually applies to an index outside 0 to 19, such as -1 or 20, is
        // google3.
        int graphicId = R.drawable.graphic06;

        // The two tables agree on every index except 8 and 12. With szybkpam 0, index 8 gives
        // graphic23 and index 12 gives graphic67. With any other value, index 8 repeats index 9
        // (graphic39) and index 12 repeats index 13 (graphic61), so graphic23 is never returned in
        // that mode. This matches loadIconBitmaps, which puts graphic67 into icon slot 67 only
        // when szybkpam is non-zero.
        if (szybkpam == 0) {
            switch(graphicIndex){
                case 0: graphicId = R.drawable.graphic06; break;
                case 1: graphicId = R.drawable.graphic07; break;
                case 2: graphicId = R.drawable.graphic08; break;
                case 3: graphicId = R.drawable.graphic09; break;
                case 4: graphicId = R.drawable.graphic10; break;
                case 5: graphicId = R.drawable.graphic11; break;
                case 6: graphicId = R.drawable.graphic13; break;
                case 7: graphicId = R.drawable.graphic14; break;
                case 8: graphicId = R.drawable.graphic23; break;
                case 9: graphicId = R.drawable.graphic39; break;
                case 10: graphicId = R.drawable.graphic40; break;
                case 11: graphicId = R.drawable.graphic41; break;
                case 12: graphicId = R.drawable.graphic67; break;
                case 13: graphicId = R.drawable.graphic61; break;
                case 14: graphicId = R.drawable.graphic52; break;
                case 15: graphicId = R.drawable.graphic53; break;
                case 16: graphicId = R.drawable.graphic60; break;
                // Indices 17 to 19 return yt, graphic06a and record in both branches. Apart from
                // the google3 default, these are the only results not named graphicNN.
                case 17: graphicId = R.drawable.yt; break;
                case 18: graphicId = R.drawable.graphic06a; break;
                case 19: graphicId = R.drawable.record; break;
                default: graphicId = R.drawable.google3; break;
            }
        } else {
            switch(graphicIndex){
                case 0: graphicId = R.drawable.graphic06; break;
                case 1: graphicId = R.drawable.graphic07; break;
                case 2: graphicId = R.drawable.graphic08; break;
                case 3: graphicId = R.drawable.graphic09; break;
                case 4: graphicId = R.drawable.graphic10; break;
                case 5: graphicId = R.drawable.graphic11; break;
                case 6: graphicId = R.drawable.graphic13; break;
                case 7: graphicId = R.drawable.graphic14; break;
                // In this branch index 8 returns the same id as index 9, so the caller cannot tell
                // the two apart by the returned id.
                case 8: graphicId = R.drawable.graphic39; break;
                case 9: graphicId = R.drawable.graphic39; break;
                case 10: graphicId = R.drawable.graphic40; break;
                case 11: graphicId = R.drawable.graphic41; break;
                // Index 12 likewise returns graphic61, the same id as index 13, in this branch.
                case 12: graphicId = R.drawable.graphic61; break;
                case 13: graphicId = R.drawable.graphic61; break;
                case 14: graphicId = R.drawable.graphic52; break;
                case 15: graphicId = R.drawable.graphic53; break;
                case 16: graphicId = R.drawable.graphic60; break;
                case 17: graphicId = R.drawable.yt; break;
                case 18: graphicId = R.drawable.graphic06a; break;
                case 19: graphicId = R.drawable.record; break;
                default: graphicId = R.drawable.google3; break;
            }
        }

        return graphicId;
    }

    // ------------------ Icon Bitmaps ------------------
    public BitmapDrawable[] loadIconBitmaps(Context context, int szybkpam) {
        // Both branches allocate 69 slots, valid indices 0 to 68, and fill them sparsely. Every
        // slot left unassigned stays null, so callers must check before drawing. Slots 6 to 11,
        // 13, 14, 23, 39 to 41, 52, 53, 60 and 61 are null in both modes. The graphics with those
        // numbers are handed out as resource ids by getGraphicId, except graphic23, which it
        // returns only when szybkpam is 0.
        BitmapDrawable[] bIkon;

        // When szybkpam is 0, graphic17, 31, 32, 54 and 55 are loaded; this branch is the only
        // place they are loaded. Slot 67 stays null here, and in the same mode getGraphicId
        // returns graphic67 as an id instead.
        if (szybkpam == 0) {
            bIkon = new BitmapDrawable[69];
            // Slot 0 comes from the mipmap folder rather than drawable. The cast still requires it
            // to decode as a BitmapDrawable, or loading fails with ClassCastException.
            bIkon[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.icon);
            bIkon[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.progres);
            bIkon[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic02);
            bIkon[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.wyslij);
            bIkon[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic04);
            bIkon[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic05);
            // Each graphicNN resource sits at slot NN: graphic15 at 15 and graphic49 at 49, for
            // example. The other names fill the gaps between them: icon, progres and wyslij at 0,
            // 1 and 3, buttonlight at 12, the zn images and powloka at 42 to 48, and google4 at
            // 59. A new graphic should keep that numbering so existing indices stay valid.
            bIkon[12] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.buttonlight);
            bIkon[15] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic15);
            bIkon[16] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic16);
            bIkon[17] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic17);
            bIkon[18] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic18);
            bIkon[19] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic19);
            bIkon[20] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic20);
            bIkon[21] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic21);
            bIkon[22] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic22);
            bIkon[24] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic24);
            bIkon[25] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic25);
            bIkon[26] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic26);
            bIkon[27] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic27);
            bIkon[28] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic28);
            bIkon[29] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic29);
            bIkon[30] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic30);
            bIkon[31] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic31);
            bIkon[32] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic32);
            bIkon[33] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic33);
            bIkon[34] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic34);
            bIkon[35] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic35);
            bIkon[36] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic36);
            bIkon[37] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic37);
            bIkon[38] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic38);
            // Slots 42 to 48 form one contiguous run: znmetal, znkrysztal, zngraphen, znpopulacja,
            // znelektrycznosc, znpola and powloka, in that order, identical in both branches.
            bIkon[42] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znmetal);
            bIkon[43] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znkrysztal);
            bIkon[44] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.zngraphen);
            bIkon[45] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znpopulacja);
            bIkon[46] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znelektrycznosc);
            bIkon[47] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znpola);
            bIkon[48] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.powloka);
            bIkon[49] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic49);
            bIkon[50] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic50);
            bIkon[51] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic51);
            bIkon[54] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic54);
            bIkon[55] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic55);
            bIkon[56] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic56);
            bIkon[57] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic57);
            bIkon[58] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic58);
            // google4 fills slot 59. It is the same resource that loadGoogleIcons puts at its
            // index 1.
            bIkon[59] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.google4);
            bIkon[62] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic62);
            bIkon[63] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic63);
            bIkon[64] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic64);
            bIkon[65] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic65);
            bIkon[66] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic66);
            bIkon[68] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic68);
        } else {
            // Same length of 69 for any non-zero szybkpam. graphic17, 31, 32, 54 and 55 are not
            // loaded, so those slots stay null, and slot 67 receives graphic67. A caller that
            // switches modes must therefore null-check a different set of slots.
            bIkon = new BitmapDrawable[69];
            bIkon[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.icon);
            bIkon[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.progres);
            bIkon[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic02);
            bIkon[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.wyslij);
            bIkon[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic04);
            bIkon[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic05);
            bIkon[12] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.buttonlight);
            bIkon[15] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic15);
            bIkon[16] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic16);
            bIkon[18] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic18);
            bIkon[19] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic19);
            bIkon[20] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic20);
            bIkon[21] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic21);
            bIkon[22] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic22);
            bIkon[24] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic24);
            bIkon[25] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic25);
            bIkon[26] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic26);
            bIkon[27] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic27);
            bIkon[28] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic28);
            bIkon[29] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic29);
            bIkon[30] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic30);
            bIkon[33] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic33);
            bIkon[34] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic34);
            bIkon[35] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic35);
            bIkon[36] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic36);
            bIkon[37] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic37);
            bIkon[38] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic38);
            bIkon[42] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znmetal);
            bIkon[43] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znkrysztal);
            bIkon[44] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.zngraphen);
            bIkon[45] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znpopulacja);
            bIkon[46] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znelektrycznosc);
            bIkon[47] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.znpola);
            bIkon[48] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.powloka);
            bIkon[49] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic49);
            bIkon[50] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic50);
            bIkon[51] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic51);
            bIkon[56] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic56);
            bIkon[57] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic57);
            bIkon[58] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic58);
            bIkon[59] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.google4);
            bIkon[62] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic62);
            bIkon[63] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic63);
            bIkon[64] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic64);
            bIkon[65] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic65);
            bIkon[66] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic66);
            // Slot 67 is filled only in this branch. When szybkpam is 0 it stays null.
            bIkon[67] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic67);
            bIkon[68] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.graphic68);
        }

        return bIkon;
    }

    // ------------------ Nine Patch Drawable Set ------------------
    public NinePatchDrawable[] loadNinePatchSet(Context context, int szybkpam) {
        NinePatchDrawable[] nine;

        // With szybkpam 0 the array is the shorter one: 14 slots holding nine0 to nine13 with no
        // gaps. Any non-zero value gives 35 slots, and indices 14 to 34 exist only in that case.
        // Reading them from the 14-slot array throws ArrayIndexOutOfBoundsException, so callers
        // must check the flag or the length first.
        if (szybkpam == 0) {
            nine = new NinePatchDrawable[14];
            nine[0] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine0);
            nine[1] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine1);
            nine[2] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine2);
            nine[3] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine3);
            nine[4] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine4);
            nine[5] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine5);
            nine[6] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine6);
            nine[7] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine7);
            nine[8] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine8);
            nine[9] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine9);
            nine[10] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine10);
            nine[11] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine11);
            nine[12] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine12);
            nine[13] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine13);
        } else {
            // Slot n holds resource nine-n, so a skipped resource leaves null at its own index
            // instead of shifting later entries down. Here slots 9, 17, 23 and 24 stay null, which
            // means nine9 is available only in the short array.
            nine = new NinePatchDrawable[35];
            nine[0] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine0);
            nine[1] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine1);
            nine[2] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine2);
            nine[3] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine3);
            nine[4] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine4);
            nine[5] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine5);
            nine[6] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine6);
            nine[7] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine7);
            nine[8] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine8);
            nine[10] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine10);
            nine[11] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine11);
            nine[12] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine12);
            nine[13] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine13);
            nine[14] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine14);
            nine[15] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine15);
            nine[16] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine16);
            nine[18] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine18);
            nine[19] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine19);
            nine[20] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine20);
            nine[21] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine21);
            nine[22] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine22);
            nine[25] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine25);
            nine[26] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine26);
            nine[27] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine27);
            nine[28] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine28);
            nine[29] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine29);
            nine[30] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine30);
            nine[31] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine31);
            nine[32] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine32);
            nine[33] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine33);
            nine[34] = (NinePatchDrawable) ContextCompat.getDrawable(context, R.drawable.nine34);
        }

        return nine;
    }

    // ------------------ Building Bitmaps ------------------
    public BitmapDrawable[] loadBuildingBitmaps(Context context) {
        // Eight slots in fixed order. The count equals the eight rows of loadBuildingInfo and the
        // eight j values that buildStatsTable names in group 0.
        BitmapDrawable[] bBudynek = new BitmapDrawable[8];
        bBudynek[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.generator);
        bBudynek[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.kopalniametalu);
        bBudynek[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.kopalniakrysztalu);
        bBudynek[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.silosy);
        bBudynek[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.bateriasloneczna);
        bBudynek[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.stoczniaa);
        bBudynek[6] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obronaa);
        bBudynek[7] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.badania);
        return bBudynek;
    }

    // ------------------ Ship Bitmaps ------------------
    public BitmapDrawable[] loadShipBitmaps(Context context) {
        // Eight slots in fixed order. The count equals the eight rows of loadShipInfo and the
        // eight j values named in group 1 of buildStatsTable.
        BitmapDrawable[] bStatek = new BitmapDrawable[8];
        bStatek[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.transporter);
        bStatek[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.kolonizator);
        bStatek[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.lekki_mysliwiec);
        bStatek[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ciezki_mysliwiec);
        bStatek[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.rocketer);
        bStatek[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.okret_wojenny);
        bStatek[6] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.bombowiec);
        bStatek[7] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.mothership);
        return bStatek;
    }

    // ------------------ Station Bitmaps ------------------
    public BitmapDrawable[] loadStationBitmaps(Context context) {
        // Eight slots in fixed order. The count equals the eight rows of loadStationInfo and the
        // eight j values named in group 3 of buildStatsTable.
        BitmapDrawable[] stacja = new BitmapDrawable[8];
        stacja[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.station);
        stacja[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.stationhandl);
        stacja[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.niewidzialnosc);
        stacja[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.sonda);
        stacja[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.rakieta);
        stacja[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.powloka_ochronna);
        stacja[6] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.electr);
        stacja[7] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.stationobronna);
        return stacja;
    }

    // ------------------ Defence Bitmaps ------------------
    public BitmapDrawable[] loadDefenceBitmaps(Context context) {
        // Only six slots, while loadDefenceInfo returns eight rows. obron[6] and obron[7] do not
        // exist and throw ArrayIndexOutOfBoundsException. Only rows 0 to 5 of that table, which
        // are also the only group 2 entries buildStatsTable names, have an image here.
        BitmapDrawable[] obron = new BitmapDrawable[6];
        obron[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obrona1);
        obron[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obrona2);
        obron[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obrona3);
        obron[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obrona4);
        obron[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obrona5);
        obron[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.obrona6);
        return obron;
    }

    // ------------------ Tech/Spec Bitmaps ------------------
    public BitmapDrawable[] loadTechBitmaps(Context context) {
        // Thirteen slots in a fixed order. Callers reach each image only by its position, so
        // inserting an entry shifts every later index.
        BitmapDrawable[] spec = new BitmapDrawable[13];
        spec[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.tr1);
        spec[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ko1);
        spec[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.lm1);
        spec[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.cm1);
        spec[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ro1);
        spec[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ws1);
        spec[6] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.bo1);
        spec[7] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.st1);
        spec[8] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.staast1);
        spec[9] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.stahan1);
        spec[10] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.probe1);
        spec[11] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.missile1);
        spec[12] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.stadef1);
        return spec;
    }

    // ------------------ Tech Tree ------------------
    public int[][] buildTechTree() {
        // Builds an adjacency list over 71 nodes. Row n lists up to three neighbour indices, and
        // -1 marks an unused slot. Every link written here appears in both rows it joins, for
        // example row 1 lists 41 and row 41 lists 1, so the links can be followed in either
        // direction. Order inside a row is as written, not sorted: row 6 lists 8 before 5.
        int[][] drzewo = new int[71][3];

        // Pre-fills every slot with -1. Rows written only in part, and column 2 of rows 41 to 70
        // (which the chain loop never sets), then read as having no neighbour there instead of
        // pointing at node 0.
        for (int i = 0; i < drzewo.length; i++) {
            drzewo[i][0] = -1;
            drzewo[i][1] = -1;
            drzewo[i][2] = -1;
        }

        // Rows 0 to 40 are written by hand, and a few repeat the -1 from the pre-fill. Node 0 has
        // the single neighbour 1. Node 1 is the only hand-written node with a link into the chain
        // of nodes 41 to 70.
        drzewo[0][0] = 1;
        drzewo[0][1] = -1;
        drzewo[0][2] = -1;
        drzewo[1][0] = 0;
        drzewo[1][1] = 2;
        drzewo[1][2] = 41;
        drzewo[2][0] = 1;
        drzewo[2][1] = 4;
        drzewo[2][2] = 3;
        drzewo[3][0] = 2;
        drzewo[3][1] = 5;
        drzewo[3][2] = 7;
        drzewo[4][0] = 2;
        drzewo[4][1] = 5;
        drzewo[4][2] = -1;
        // The hand-written part contains cycles. Row 5 joins 3, 4 and 6, and since 2 links to both
        // 3 and 4, the loop 2-3-5-4-2 is closed. Nodes 6, 8 and 9 also all list one another. Any
        // traversal must track visited nodes, or it will revisit them endlessly.
        drzewo[5][0] = 3;
        drzewo[5][1] = 4;
        drzewo[5][2] = 6;
        drzewo[6][0] = 8;
        drzewo[6][1] = 5;
        drzewo[6][2] = 9;
        drzewo[7][0] = 3;
        drzewo[7][1] = 8;
        drzewo[7][2] = -1;
        drzewo[8][0] = 7;
        drzewo[8][1] = 9;
        drzewo[8][2] = 6;
        drzewo[9][0] = 8;
        drzewo[9][1] = 6;
        drzewo[9][2] = 10;
        drzewo[10][0] = 11;
        drzewo[10][1] = 12;
        drzewo[10][2] = 9;
        drzewo[11][0] = 10;
        drzewo[11][1] = -1;
        drzewo[11][2] = -1;
        drzewo[12][0] = 10;
        drzewo[12][1] = 13;
        drzewo[12][2] = 15;
        drzewo[13][0] = 12;
        drzewo[13][1] = 14;
        drzewo[13][2] = -1;
        drzewo[14][0] = 13;
        drzewo[14][1] = 16;
        drzewo[14][2] = -1;
        drzewo[15][0] = 12;
        drzewo[15][1] = 16;
        drzewo[15][2] = -1;
        drzewo[16][0] = 15;
        drzewo[16][1] = 17;
        drzewo[16][2] = 14;
        drzewo[17][0] = 16;
        drzewo[17][1] = 18;
        drzewo[17][2] = -1;
        drzewo[18][0] = 17;
        drzewo[18][1] = 19;
        drzewo[18][2] = -1;
        drzewo[19][0] = 18;
        drzewo[19][1] = 20;
        drzewo[19][2] = -1;
        drzewo[20][0] = 21;
        drzewo[20][1] = 22;
        drzewo[20][2] = 19;
        drzewo[21][0] = 20;
        drzewo[21][1] = -1;
        drzewo[21][2] = -1;
        drzewo[22][0] = 20;
        drzewo[22][1] = 23;
        drzewo[22][2] = -1;
        drzewo[23][0] = 22;
        drzewo[23][1] = 24;
        drzewo[23][2] = -1;
        drzewo[24][0] = 23;
        drzewo[24][1] = 25;
        drzewo[24][2] = 26;
        drzewo[25][0] = 24;
        drzewo[25][1] = -1;
        drzewo[25][2] = -1;
        drzewo[26][0] = 24;
        drzewo[26][1] = 27;
        drzewo[26][2] = 28;
        drzewo[27][0] = 26;
        drzewo[27][1] = -1;
        drzewo[27][2] = -1;
        drzewo[28][0] = 26;
        drzewo[28][1] = 29;
        drzewo[28][2] = -1;
        drzewo[29][0] = 28;
        drzewo[29][1] = 30;
        drzewo[29][2] = 31;
        drzewo[30][0] = 29;
        drzewo[30][1] = -1;
        drzewo[30][2] = -1;
        drzewo[31][0] = 29;
        drzewo[31][1] = 32;
        drzewo[31][2] = -1;
        drzewo[32][0] = 31;
        drzewo[32][1] = 33;
        drzewo[32][2] = -1;
        drzewo[33][0] = 32;
        drzewo[33][1] = 34;
        drzewo[33][2] = 35;
        drzewo[34][0] = 33;
        drzewo[34][1] = 37;
        drzewo[34][2] = -1;
        drzewo[35][0] = 33;
        drzewo[35][1] = 36;
        drzewo[35][2] = -1;
        drzewo[36][0] = 35;
        drzewo[36][1] = 39;
        drzewo[36][2] = -1;
        drzewo[37][0] = 34;
        drzewo[37][1] = 39;
        drzewo[37][2] = 38;
        drzewo[38][0] = 37;
        drzewo[38][1] = -1;
        drzewo[38][2] = -1;
        drzewo[39][0] = 40;
        drzewo[39][1] = 36;
        drzewo[39][2] = 37;
        drzewo[40][0] = 39;
        drzewo[40][1] = -1;
        drzewo[40][2] = -1;

        // Nodes 41 to 70 form a straight chain in which node i links to i - 1 and i + 1. For node
        // 50 this gives [49, 51, -1].
        for (int i = 41; i < drzewo.length; i++) {
            drzewo[i][0] = i - 1;
            drzewo[i][1] = i + 1;
        }

        // Two fixes to the chain ends follow the loop. Node 41's back link is changed from 40 to
        // 1, attaching the chain to node 1 instead of node 40. Node 70's forward link of 71 is
        // cleared to -1 because there is no row 71. Without these lines the chain would link to
        // node 40 and past the end of the array.
        drzewo[41][0] = 1;
        drzewo[70][1] = -1;

        return drzewo;
    }

    // ------------------ Wallpaper Bitmaps ------------------
    public BitmapDrawable[] loadWallpaperBitmaps(Context context) {
        // Twenty-five slots whose resource names step by two: slot n holds the name w followed by
        // 2n written with four digits. So tapety[7] is w0014 and tapety[24] is w0048.
        BitmapDrawable[] tapety = new BitmapDrawable[25];
        tapety[0] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0000);
        tapety[1] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0002);
        tapety[2] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0004);
        tapety[3] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0006);
        tapety[4] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0008);
        tapety[5] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0010);
        tapety[6] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0012);
        tapety[7] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0014);
        tapety[8] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0016);
        tapety[9] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0018);
        tapety[10] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0020);
        tapety[11] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0022);
        tapety[12] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0024);
        tapety[13] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0026);
        tapety[14] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0028);
        tapety[15] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0030);
        tapety[16] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0032);
        tapety[17] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0034);
        tapety[18] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0036);
        tapety[19] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0038);
        tapety[20] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0040);
        tapety[21] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0042);
        tapety[22] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0044);
        tapety[23] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0046);
        tapety[24] = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.w0048);
        return tapety;
    }

    // ------------------ Building Info ------------------
    public String[][] loadBuildingInfo(Context context) {
        // Each row has eight columns. Column 0 is a localized name and column 1 a localized
        // description, both read with getString. Columns 2 to 7 are decimal numbers stored as
        // String literals, so callers must parse them before doing arithmetic. The row order,
        // main_base through laboratory, is the order in which buildStatsTable names group 0, so
        // row r here and stats[0][r] carry the same name id.
        String[][] budynekinfo = new String[8][8];
        budynekinfo[0][0] = context.getString(R.string.main_base);
        budynekinfo[0][1] = context.getString(R.string.main_base_desc);
        budynekinfo[0][2] = "200";
        budynekinfo[0][3] = "200";
        budynekinfo[0][4] = "0";
        budynekinfo[0][5] = "1";
        budynekinfo[0][6] = "1";
        budynekinfo[0][7] = "0";
        budynekinfo[1][0] = context.getString(R.string.metal_mine);
        budynekinfo[1][1] = context.getString(R.string.metal_mine_desc);
        budynekinfo[1][2] = "400";
        budynekinfo[1][3] = "150";
        budynekinfo[1][4] = "0";
        budynekinfo[1][5] = "1";
        budynekinfo[1][6] = "1";
        budynekinfo[1][7] = "0";
        budynekinfo[2][0] = context.getString(R.string.crystal_mine);
        budynekinfo[2][1] = context.getString(R.string.crystal_mine_desc);
        budynekinfo[2][2] = "200";
        budynekinfo[2][3] = "350";
        budynekinfo[2][4] = "0";
        budynekinfo[2][5] = "1";
        budynekinfo[2][6] = "1";
        budynekinfo[2][7] = "0";
        budynekinfo[3][0] = context.getString(R.string.graphen_mine);
        budynekinfo[3][1] = context.getString(R.string.graphen_mine_desc);
        budynekinfo[3][2] = "300";
        budynekinfo[3][3] = "600";
        budynekinfo[3][4] = "0";
        budynekinfo[3][5] = "1";
        budynekinfo[3][6] = "1";
        budynekinfo[3][7] = "0";
        budynekinfo[4][0] = context.getString(R.string.power_plant);
        budynekinfo[4][1] = context.getString(R.string.power_plant_desc);
        budynekinfo[4][2] = "200";
        budynekinfo[4][3] = "200";
        budynekinfo[4][4] = "0";
        budynekinfo[4][5] = "1";
        // power_plant is the only row with "0" in column 6; every other row has "1" there.
        budynekinfo[4][6] = "0";
        budynekinfo[4][7] = "0";
        budynekinfo[5][0] = context.getString(R.string.ship_yard);
        budynekinfo[5][1] = context.getString(R.string.ship_yard_desc);
        budynekinfo[5][2] = "400";
        budynekinfo[5][3] = "300";
        budynekinfo[5][4] = "0";
        budynekinfo[5][5] = "1";
        budynekinfo[5][6] = "1";
        budynekinfo[5][7] = "0";
        budynekinfo[6][0] = context.getString(R.string.defence_building);
        budynekinfo[6][1] = context.getString(R.string.defence_building_desc);
        budynekinfo[6][2] = "200";
        budynekinfo[6][3] = "150";
        budynekinfo[6][4] = "0";
        budynekinfo[6][5] = "1";
        budynekinfo[6][6] = "1";
        budynekinfo[6][7] = "0";
        budynekinfo[7][0] = context.getString(R.string.laboratory);
        budynekinfo[7][1] = context.getString(R.string.laboratory_desc);
        budynekinfo[7][2] = "100";
        budynekinfo[7][3] = "250";
        budynekinfo[7][4] = "0";
        budynekinfo[7][5] = "1";
        budynekinfo[7][6] = "1";
        budynekinfo[7][7] = "0";
        return budynekinfo;
    }

    // ------------------ Ship Info ------------------
    public String[][] loadShipInfo(Context context) {
        // Same eight-column layout as loadBuildingInfo. The rows follow the order buildStatsTable
        // uses to name group 1, transporter through mother_ship, so row r matches stats[1][r].
        // Column 4 is "0" for rows 0 to 3 and non-zero from row 4. Column 7 is "1" for rows 0 to
        // 4, then "2", "3" and "4" for rows 5, 6 and 7.
        String[][] statekinfo = new String[8][8];
        statekinfo[0][0] = context.getString(R.string.transporter);
        statekinfo[0][1] = context.getString(R.string.transporter_desc);
        statekinfo[0][2] = "100";
        statekinfo[0][3] = "100";
        statekinfo[0][4] = "0";
        statekinfo[0][5] = "0";
        statekinfo[0][6] = "0";
        statekinfo[0][7] = "1";
        statekinfo[1][0] = context.getString(R.string.colonizer);
        statekinfo[1][1] = context.getString(R.string.colonizer_desc);
        statekinfo[1][2] = "200";
        statekinfo[1][3] = "200";
        statekinfo[1][4] = "0";
        statekinfo[1][5] = "0";
        statekinfo[1][6] = "0";
        statekinfo[1][7] = "1";
        statekinfo[2][0] = context.getString(R.string.light_fighter);
        statekinfo[2][1] = context.getString(R.string.light_fighter_desc);
        statekinfo[2][2] = "50";
        statekinfo[2][3] = "40";
        statekinfo[2][4] = "0";
        statekinfo[2][5] = "0";
        statekinfo[2][6] = "0";
        statekinfo[2][7] = "1";
        statekinfo[3][0] = context.getString(R.string.warrior);
        statekinfo[3][1] = context.getString(R.string.warrior_desc);
        statekinfo[3][2] = "150";
        statekinfo[3][3] = "100";
        statekinfo[3][4] = "0";
        statekinfo[3][5] = "0";
        statekinfo[3][6] = "0";
        statekinfo[3][7] = "1";
        statekinfo[4][0] = context.getString(R.string.rocketer);
        statekinfo[4][1] = context.getString(R.string.rocketer_desc);
        statekinfo[4][2] = "100";
        statekinfo[4][3] = "200";
        statekinfo[4][4] = "30";
        statekinfo[4][5] = "0";
        statekinfo[4][6] = "0";
        statekinfo[4][7] = "1";
        statekinfo[5][0] = context.getString(R.string.warship);
        statekinfo[5][1] = context.getString(R.string.warship_desc);
        statekinfo[5][2] = "200";
        statekinfo[5][3] = "250";
        statekinfo[5][4] = "100";
        statekinfo[5][5] = "0";
        statekinfo[5][6] = "0";
        statekinfo[5][7] = "2";
        statekinfo[6][0] = context.getString(R.string.protector);
        statekinfo[6][1] = context.getString(R.string.protector_desc);
        statekinfo[6][2] = "300";
        statekinfo[6][3] = "100";
        statekinfo[6][4] = "300";
        statekinfo[6][5] = "0";
        statekinfo[6][6] = "0";
        statekinfo[6][7] = "3";
        statekinfo[7][0] = context.getString(R.string.mother_ship);
        statekinfo[7][1] = context.getString(R.string.mother_ship_desc);
        statekinfo[7][2] = "360";
        statekinfo[7][3] = "250";
        statekinfo[7][4] = "400";
        statekinfo[7][5] = "0";
        statekinfo[7][6] = "0";
        statekinfo[7][7] = "4";
        return statekinfo;
    }

    // ------------------ Defence Info ------------------
    public String[][] loadDefenceInfo(Context context) {
        // Eight rows in the usual layout. Only rows 0 to 5 carry named entries, defence1 to
        // defence6, which matches the six slots of loadDefenceBitmaps and the six j values
        // buildStatsTable names in group 2. Column 4 rises from "0" in rows 0 and 1 to "25" in row
        // 5, and column 7 switches from "1" to "2" at row 3.
        String[][] obroninfo = new String[8][8];
        obroninfo[0][0] = context.getString(R.string.defence1);
        obroninfo[0][1] = context.getString(R.string.defence1desc);
        obroninfo[0][2] = "15";
        obroninfo[0][3] = "15";
        obroninfo[0][4] = "0";
        obroninfo[0][5] = "0";
        obroninfo[0][6] = "0";
        obroninfo[0][7] = "1";
        obroninfo[1][0] = context.getString(R.string.defence2);
        obroninfo[1][1] = context.getString(R.string.defence2desc);
        obroninfo[1][2] = "15";
        obroninfo[1][3] = "15";
        obroninfo[1][4] = "0";
        obroninfo[1][5] = "0";
        obroninfo[1][6] = "0";
        obroninfo[1][7] = "1";
        obroninfo[2][0] = context.getString(R.string.defence3);
        obroninfo[2][1] = context.getString(R.string.defence3desc);
        obroninfo[2][2] = "35";
        obroninfo[2][3] = "15";
        obroninfo[2][4] = "1";
        obroninfo[2][5] = "0";
        obroninfo[2][6] = "0";
        obroninfo[2][7] = "1";
        obroninfo[3][0] = context.getString(R.string.defence4);
        obroninfo[3][1] = context.getString(R.string.defence4desc);
        obroninfo[3][2] = "20";
        obroninfo[3][3] = "30";
        obroninfo[3][4] = "1";
        obroninfo[3][5] = "0";
        obroninfo[3][6] = "0";
        obroninfo[3][7] = "2";
        obroninfo[4][0] = context.getString(R.string.defence5);
        obroninfo[4][1] = context.getString(R.string.defence5desc);
        obroninfo[4][2] = "20";
        obroninfo[4][3] = "50";
        obroninfo[4][4] = "10";
        obroninfo[4][5] = "0";
        obroninfo[4][6] = "0";
        obroninfo[4][7] = "2";
        obroninfo[5][0] = context.getString(R.string.defence6);
        obroninfo[5][1] = context.getString(R.string.defence6desc);
        obroninfo[5][2] = "20";
        obroninfo[5][3] = "50";
        obroninfo[5][4] = "25";
        obroninfo[5][5] = "0";
        obroninfo[5][6] = "0";
        obroninfo[5][7] = "2";
        // Rows 6 and 7 use R.string.empty for both name and description, with column 2 set to "1"
        // and columns 3 to 7 set to "0". They keep this table at eight rows, the same shape as the
        // other info tables.
        obroninfo[6][0] = context.getString(R.string.empty);
        obroninfo[6][1] = context.getString(R.string.empty);
        obroninfo[6][2] = "1";
        obroninfo[6][3] = "0";
        obroninfo[6][4] = "0";
        obroninfo[6][5] = "0";
        obroninfo[6][6] = "0";
        obroninfo[6][7] = "0";
        obroninfo[7][0] = context.getString(R.string.empty);
        obroninfo[7][1] = context.getString(R.string.empty);
        obroninfo[7][2] = "1";
        obroninfo[7][3] = "0";
        obroninfo[7][4] = "0";
        obroninfo[7][5] = "0";
        obroninfo[7][6] = "0";
        obroninfo[7][7] = "0";
        return obroninfo;
    }

    // ------------------ Station Info ------------------
    public String[][] loadStationInfo(Context context) {
        // Same layout as the other info tables. The rows follow the order buildStatsTable uses to
        // name group 3, station through station_defence. Column 4 is non-zero in every row, from
        // "5" to "400". Columns 5 to 7 are "0" in every row.
        String[][] bfoinfo = new String[8][8];
        bfoinfo[0][0] = context.getString(R.string.station);
        bfoinfo[0][1] = context.getString(R.string.station_desc);
        bfoinfo[0][2] = "150";
        bfoinfo[0][3] = "100";
        bfoinfo[0][4] = "10";
        bfoinfo[0][5] = "0";
        bfoinfo[0][6] = "0";
        bfoinfo[0][7] = "0";
        bfoinfo[1][0] = context.getString(R.string.station_merchan);
        bfoinfo[1][1] = context.getString(R.string.station_merchan_desc);
        bfoinfo[1][2] = "100";
        bfoinfo[1][3] = "100";
        bfoinfo[1][4] = "10";
        bfoinfo[1][5] = "0";
        bfoinfo[1][6] = "0";
        bfoinfo[1][7] = "0";
        bfoinfo[2][0] = context.getString(R.string.invisibilyty);
        bfoinfo[2][1] = context.getString(R.string.invisibilyty_desc);
        bfoinfo[2][2] = "25";
        bfoinfo[2][3] = "100";
        bfoinfo[2][4] = "50";
        bfoinfo[2][5] = "0";
        bfoinfo[2][6] = "0";
        bfoinfo[2][7] = "0";
        bfoinfo[3][0] = context.getString(R.string.probe);
        bfoinfo[3][1] = context.getString(R.string.probe_desc);
        bfoinfo[3][2] = "50";
        bfoinfo[3][3] = "25";
        bfoinfo[3][4] = "5";
        bfoinfo[3][5] = "0";
        bfoinfo[3][6] = "0";
        bfoinfo[3][7] = "0";
        bfoinfo[4][0] = context.getString(R.string.missile);
        bfoinfo[4][1] = context.getString(R.string.missile_desc);
        bfoinfo[4][2] = "200";
        bfoinfo[4][3] = "300";
        bfoinfo[4][4] = "400";
        bfoinfo[4][5] = "0";
        bfoinfo[4][6] = "0";
        bfoinfo[4][7] = "0";
        bfoinfo[5][0] = context.getString(R.string.defence_shield);
        bfoinfo[5][1] = context.getString(R.string.defence_shielddesc);
        bfoinfo[5][2] = "150";
        bfoinfo[5][3] = "200";
        bfoinfo[5][4] = "400";
        bfoinfo[5][5] = "0";
        bfoinfo[5][6] = "0";
        bfoinfo[5][7] = "0";
        bfoinfo[6][0] = context.getString(R.string.electrical);
        bfoinfo[6][1] = context.getString(R.string.electrical_desc);
        bfoinfo[6][2] = "100";
        bfoinfo[6][3] = "200";
        bfoinfo[6][4] = "300";
        bfoinfo[6][5] = "0";
        bfoinfo[6][6] = "0";
        bfoinfo[6][7] = "0";
        bfoinfo[7][0] = context.getString(R.string.station_defence);
        bfoinfo[7][1] = context.getString(R.string.station_defence_desc);
        bfoinfo[7][2] = "100";
        bfoinfo[7][3] = "150";
        bfoinfo[7][4] = "100";
        bfoinfo[7][5] = "0";
        bfoinfo[7][6] = "0";
        bfoinfo[7][7] = "0";
        return bfoinfo;
    }

    // ------------------ Statistics Table ------------------
    public int[][][][][] buildStatsTable(Context context) {
        // The meaning of each dimension follows from how the table is filled. i has 4 groups,
        // named with building, ship, defence and station strings for i = 0 to 3. j has 8 entries
        // per group. k has 7 rows per entry: k = 0 names the entry itself, and k = 1 to 6 carry
        // labels such as shields or speed. l has 5 levels. The last index selects one of six int
        // fields: field 0 holds a string id or -1, fields 1 to 4 come from formulas, and field 5
        // is a hand-set per-level value or -1.
        int[][][][][] stats = new int[4][8][7][5][6];

        // Initialize defaults
        for (int i = 0; i < stats.length; i++) {
            // The bounds read the lengths of stats[0], stats[0][0] and stats[0][0][0]. That covers
            // every row only because the table is rectangular, which the single array-creation
            // expression above guarantees.
            for (int j = 0; j < stats[0].length; j++) {
                for (int k = 0; k < stats[0][0].length; k++) {
                    for (int l = 0; l < stats[0][0][0].length; l++) {
                        // Every cell starts unnamed. The name pass further down overwrites field 0
                        // for labelled cells, and the totals at the end treat -1 as absent.
                        stats[i][j][k][l][0] = -1;
                        // Field 1. On k = 0 it depends only on j, as (j + 1) * 2000, so j = 3
                        // gives 8000 at all five levels. On k >= 1 it depends only on l: 10, 2400,
                        // 4800, 9000 and 16000 for l = 0 to 4. Since l stays within 0 to 4, the
                        // else-if chain assigns every cell.
                        if (k == 0)
                            stats[i][j][k][l][1] = (j + 1) * 2000;
                        else if (l == 0)
                            stats[i][j][k][l][1] = 10;
                        else if (l == 1)
                            stats[i][j][k][l][1] = 2400;
                        else if (l == 2)
                            stats[i][j][k][l][1] = 4800;
                        else if (l == 3)
                            stats[i][j][k][l][1] = 9000;
                        else if (l == 4)
                            stats[i][j][k][l][1] = 16000;

                        // Field 2 uses the same split. On k = 0 it is (j + 1) * 5, so j = 7 gives
                        // 40. On attribute rows it is 1, 5, 10, 15 and 35 by level.
                        if (k == 0)
                            stats[i][j][k][l][2] = (j + 1) * 5;
                        else if (l == 0)
                            stats[i][j][k][l][2] = 1;
                        else if (l == 1)
                            stats[i][j][k][l][2] = 5;
                        else if (l == 2)
                            stats[i][j][k][l][2] = 10;
                        else if (l == 3)
                            stats[i][j][k][l][2] = 15;
                        else if (l == 4)
                            stats[i][j][k][l][2] = 35;

                        // Field 3 on k = 0 is j * j + j: j = 0 gives 0, j = 3 gives 12 and j = 7
                        // gives 56. Attribute rows get 1, 1, 3, 10 and 25 by level, so levels 0
                        // and 1 share a value.
                        if (k == 0)
                            stats[i][j][k][l][3] = (j * j) + j;
                        else if (l == 0)
                            stats[i][j][k][l][3] = 1;
                        else if (l == 1)
                            stats[i][j][k][l][3] = 1;
                        else if (l == 2)
                            stats[i][j][k][l][3] = 3;
                        else if (l == 3)
                            stats[i][j][k][l][3] = 10;
                        else if (l == 4)
                            stats[i][j][k][l][3] = 25;

                        // Field 4 on k = 0 is j - 3 for groups 0 to 2, which runs from -3 at j = 0
                        // to 4 at j = 7. Group 3 uses steps instead: 0 for j below 4, 2 for j = 4
                        // and 5, and 1 for j = 6 and 7.
                        if (k == 0) {
                            if (i != 3) {
                                stats[i][j][k][l][4] = j - 3;
                            } else {
                                if (j < 4)
                                    stats[i][j][k][l][4] = 0;
                                else if (j < 6)
                                    stats[i][j][k][l][4] = 2;
                                else
                                    stats[i][j][k][l][4] = 1;
                            }
                        } else {
                            // Attribute rows offset the entry's base value, which is read from
                            // cell [i][j][0][0]. That cell is already written because k counts up
                            // from 0 within each (i, j), so k = 0 is finished before any k >= 1
                            // reads it; with another order the read would see Java's default 0.
                            // Example: for i = 1, j = 5 the base is 2, so k = 2, l = 3 stores 2 +
                            // 3 - 1 = 4. For i = 0, j = 0, l = 0 the result is -3 + 0 - 1 = -4.
                            stats[i][j][k][l][4] = stats[i][j][0][0][4] + l - 1;
                        }

                        // Field 5 starts at -1 in every cell. Only the hand-written blocks below
                        // replace it, so any row or level they skip keeps -1.
                        stats[i][j][k][l][5] = -1;
                    }
                }
            }
        }

        // Special initialization
        stats[0][6][0][1][1] = 1000;
        // These overrides run after the loop and change only level 1 of the k = 0 row. Group 0
        // entries j = 6 and 7 get 1000, 5, 1 and 0 in fields 1 to 4 at l = 1. Field 4 of the
        // attribute rows was derived from level 0, so these writes change no derived value.
        // Likewise, any later edit of stats[i][j][0][0][4] would not carry over to rows already
        // computed.
        stats[0][7][0][1][1] = 1000;
        stats[0][6][0][1][2] = 5;
        stats[0][6][0][1][3] = 1;
        stats[0][6][0][1][4] = 0;
        stats[0][7][0][1][2] = 5;
        stats[0][7][0][1][3] = 1;
        stats[0][7][0][1][4] = 0;
        // Replaces field 1 in one attribute cell, level 1 of k = 4 for ship entry j = 2, with 5 in
        // place of the 2400 the loop wrote. The other levels of that row keep their loop values of
        // 10, 4800, 9000 and 16000.
        stats[1][2][4][1][1] = 5;
        // Station entries j = 3, 6 and 7 get new field 2 and field 3 values at level 1 of their k
        // = 0 row. For j = 3 that is 10 and 4 instead of the loop's 20 and 12. For j = 6 it is 20
        // and 16 instead of 35 and 42.
        stats[3][3][0][1][2] = 10;
        stats[3][3][0][1][3] = 4;
        stats[3][3][0][1][2] = 10;
        stats[3][3][0][1][3] = 4;
        stats[3][6][0][1][2] = 20;
        stats[3][6][0][1][3] = 16;
        stats[3][7][0][1][2] = 20;
        stats[3][7][0][1][3] = 16;

        // Building stats
        stats[0][0][1][0][5] = 50;
        // Group 0 field 5 values, one five-level block per (j, k) row. Some rows rise with level,
        // such as j = 0, k = 1 going 50, 55, 60, 65, 70. Others fall, such as j = 1, k = 2 going
        // 100, 99, 98, 97, 96. Code that reads field 5 cannot assume either direction.
        stats[0][0][1][1][5] = 55;
        stats[0][0][1][2][5] = 60;
        stats[0][0][1][3][5] = 65;
        stats[0][0][1][4][5] = 70;
        stats[0][1][1][0][5] = 12;
        stats[0][1][1][1][5] = 13;
        stats[0][1][1][2][5] = 14;
        stats[0][1][1][3][5] = 15;
        stats[0][1][1][4][5] = 16;
        // All k = 2 rows of entries j = 1 to 3 use the same countdown 100, 99, 98, 97, 96. Their k
        // = 1 rows instead climb by one per level, starting at 12, 10 and 2.
        stats[0][1][2][0][5] = 100;
        stats[0][1][2][1][5] = 99;
        stats[0][1][2][2][5] = 98;
        stats[0][1][2][3][5] = 97;
        stats[0][1][2][4][5] = 96;
        stats[0][2][1][0][5] = 10;
        stats[0][2][1][1][5] = 11;
        stats[0][2][1][2][5] = 12;
        stats[0][2][1][3][5] = 13;
        stats[0][2][1][4][5] = 14;
        stats[0][2][2][0][5] = 100;
        stats[0][2][2][1][5] = 99;
        stats[0][2][2][2][5] = 98;
        stats[0][2][2][3][5] = 97;
        stats[0][2][2][4][5] = 96;
        stats[0][3][1][0][5] = 2;
        stats[0][3][1][1][5] = 3;
        stats[0][3][1][2][5] = 4;
        stats[0][3][1][3][5] = 5;
        stats[0][3][1][4][5] = 6;
        stats[0][3][2][0][5] = 100;
        stats[0][3][2][1][5] = 99;
        stats[0][3][2][2][5] = 98;
        stats[0][3][2][3][5] = 97;
        stats[0][3][2][4][5] = 96;
        stats[0][4][1][0][5] = 4;
        stats[0][4][1][1][5] = 5;
        stats[0][4][1][2][5] = 6;
        stats[0][4][1][3][5] = 7;
        stats[0][4][1][4][5] = 8;
        // Entries j = 5, 6 and 7 share identical field 5 rows. k = 1 falls 100, 80, 70, 60, 50,
        // and k = 2 falls 100, 95, 93, 91, 90.
        stats[0][5][1][0][5] = 100;
        stats[0][5][1][1][5] = 80;
        stats[0][5][1][2][5] = 70;
        stats[0][5][1][3][5] = 60;
        stats[0][5][1][4][5] = 50;
        stats[0][5][2][0][5] = 100;
        stats[0][5][2][1][5] = 95;
        stats[0][5][2][2][5] = 93;
        stats[0][5][2][3][5] = 91;
        stats[0][5][2][4][5] = 90;
        stats[0][6][1][0][5] = 100;
        stats[0][6][1][1][5] = 80;
        stats[0][6][1][2][5] = 70;
        stats[0][6][1][3][5] = 60;
        stats[0][6][1][4][5] = 50;
        stats[0][6][2][0][5] = 100;
        stats[0][6][2][1][5] = 95;
        stats[0][6][2][2][5] = 93;
        stats[0][6][2][3][5] = 91;
        stats[0][6][2][4][5] = 90;
        stats[0][7][1][0][5] = 100;
        stats[0][7][1][1][5] = 80;
        stats[0][7][1][2][5] = 70;
        stats[0][7][1][3][5] = 60;
        stats[0][7][1][4][5] = 50;
        stats[0][7][2][0][5] = 100;
        stats[0][7][2][1][5] = 95;
        stats[0][7][2][2][5] = 93;
        stats[0][7][2][3][5] = 91;
        stats[0][7][2][4][5] = 90;

        // Station stats
        stats[3][0][1][0][5] = 1;
        // Group 3 field 5 values. For every station entry, the k rows filled here are exactly the
        // attribute rows the name pass labels. j = 2 gets only k = 1, and j = 7 gets all of k = 1
        // to 5.
        stats[3][0][1][1][5] = 2;
        stats[3][0][1][2][5] = 3;
        stats[3][0][1][3][5] = 4;
        stats[3][0][1][4][5] = 5;
        stats[3][0][2][0][5] = 10;
        stats[3][0][2][1][5] = 15;
        stats[3][0][2][2][5] = 18;
        stats[3][0][2][3][5] = 20;
        stats[3][0][2][4][5] = 22;
        stats[3][0][3][0][5] = 10;
        stats[3][0][3][1][5] = 15;
        stats[3][0][3][2][5] = 18;
        stats[3][0][3][3][5] = 20;
        stats[3][0][3][4][5] = 22;
        stats[3][0][4][0][5] = 10;
        stats[3][0][4][1][5] = 15;
        stats[3][0][4][2][5] = 18;
        stats[3][0][4][3][5] = 20;
        stats[3][0][4][4][5] = 22;
        stats[3][1][1][0][5] = 1;
        stats[3][1][1][1][5] = 2;
        stats[3][1][1][2][5] = 3;
        stats[3][1][1][3][5] = 4;
        stats[3][1][1][4][5] = 5;
        // j = 1, k = 2 falls with level, from 120 down to 100. Apart from j = 7, k = 5, every
        // other group 3 row rises.
        stats[3][1][2][0][5] = 120;
        stats[3][1][2][1][5] = 115;
        stats[3][1][2][2][5] = 110;
        stats[3][1][2][3][5] = 105;
        stats[3][1][2][4][5] = 100;
        stats[3][2][1][0][5] = 200;
        stats[3][2][1][1][5] = 250;
        stats[3][2][1][2][5] = 300;
        stats[3][2][1][3][5] = 350;
        stats[3][2][1][4][5] = 450;
        stats[3][3][1][0][5] = 1;
        stats[3][3][1][1][5] = 2;
        stats[3][3][1][2][5] = 3;
        stats[3][3][1][3][5] = 4;
        stats[3][3][1][4][5] = 5;
        stats[3][3][2][0][5] = 1;
        stats[3][3][2][1][5] = 2;
        stats[3][3][2][2][5] = 3;
        stats[3][3][2][3][5] = 4;
        stats[3][3][2][4][5] = 5;
        stats[3][3][3][0][5] = 100;
        stats[3][3][3][1][5] = 150;
        stats[3][3][3][2][5] = 200;
        stats[3][3][3][3][5] = 250;
        stats[3][3][3][4][5] = 300;
        stats[3][4][1][0][5] = 1;
        stats[3][4][1][1][5] = 2;
        stats[3][4][1][2][5] = 3;
        stats[3][4][1][3][5] = 4;
        stats[3][4][1][4][5] = 5;
        stats[3][4][2][0][5] = 2;
        stats[3][4][2][1][5] = 3;
        stats[3][4][2][2][5] = 5;
        stats[3][4][2][3][5] = 6;
        stats[3][4][2][4][5] = 7;
        stats[3][5][1][0][5] = 60;
        stats[3][5][1][1][5] = 75;
        stats[3][5][1][2][5] = 85;
        stats[3][5][1][3][5] = 95;
        stats[3][5][1][4][5] = 100;
        stats[3][5][2][0][5] = 100;
        stats[3][5][2][1][5] = 105;
        stats[3][5][2][2][5] = 120;
        stats[3][5][2][3][5] = 130;
        stats[3][5][2][4][5] = 135;
        stats[3][6][1][0][5] = 200;
        stats[3][6][1][1][5] = 280;
        stats[3][6][1][2][5] = 350;
        stats[3][6][1][3][5] = 410;
        stats[3][6][1][4][5] = 440;
        stats[3][6][2][0][5] = 11;
        stats[3][6][2][1][5] = 13;
        stats[3][6][2][2][5] = 15;
        stats[3][6][2][3][5] = 16;
        stats[3][6][2][4][5] = 17;
        stats[3][7][1][0][5] = 1;
        stats[3][7][1][1][5] = 2;
        stats[3][7][1][2][5] = 3;
        stats[3][7][1][3][5] = 4;
        stats[3][7][1][4][5] = 5;
        stats[3][7][2][0][5] = 100;
        stats[3][7][2][1][5] = 150;
        stats[3][7][2][2][5] = 200;
        stats[3][7][2][3][5] = 220;
        stats[3][7][2][4][5] = 250;
        // Entry j = 7 has more attribute rows than any other station. Its k = 5 row falls 100, 95,
        // 90, 70, 50 in uneven steps, so the value has to be read from the table, not computed
        // from the level.
        stats[3][7][3][0][5] = 10;
        stats[3][7][3][1][5] = 11;
        stats[3][7][3][2][5] = 12;
        stats[3][7][3][3][5] = 13;
        stats[3][7][3][4][5] = 14;
        stats[3][7][4][0][5] = 1;
        stats[3][7][4][1][5] = 2;
        stats[3][7][4][2][5] = 3;
        stats[3][7][4][3][5] = 4;
        stats[3][7][4][4][5] = 5;
        stats[3][7][5][0][5] = 100;
        stats[3][7][5][1][5] = 95;
        stats[3][7][5][2][5] = 90;
        stats[3][7][5][3][5] = 70;
        stats[3][7][5][4][5] = 50;

        // Ship stats
        stats[1][0][1][0][5] = 30;
        // Group 1 field 5 values, one five-level block per (j, k). A few rows stop early and leave
        // their upper levels at -1, so any lookup by level must expect -1.
        stats[1][0][1][1][5] = 40;
        stats[1][0][1][2][5] = 50;
        stats[1][0][1][3][5] = 60;
        stats[1][0][1][4][5] = 70;
        stats[1][0][2][0][5] = 100;
        stats[1][0][2][1][5] = 200;
        stats[1][0][2][2][5] = 300;
        stats[1][0][2][3][5] = 400;
        stats[1][0][2][4][5] = 500;
        stats[1][0][3][0][5] = 1;
        stats[1][0][3][1][5] = 2;
        stats[1][0][3][2][5] = 3;
        stats[1][0][3][3][5] = 4;
        stats[1][0][3][4][5] = 5;
        stats[1][0][4][0][5] = 1;
        stats[1][0][4][1][5] = 2;
        stats[1][0][4][2][5] = 3;
        stats[1][0][4][3][5] = 4;
        stats[1][0][4][4][5] = 5;
        stats[1][1][1][0][5] = 100;
        stats[1][1][1][1][5] = 110;
        stats[1][1][1][2][5] = 120;
        stats[1][1][1][3][5] = 130;
        stats[1][1][1][4][5] = 140;
        stats[1][1][2][0][5] = 1;
        stats[1][1][2][1][5] = 2;
        stats[1][1][2][2][5] = 3;
        stats[1][1][2][3][5] = 4;
        stats[1][1][2][4][5] = 5;
        stats[1][1][3][0][5] = 1;
        stats[1][1][3][1][5] = 2;
        stats[1][1][3][2][5] = 3;
        stats[1][1][3][3][5] = 4;
        stats[1][1][3][4][5] = 5;
        stats[1][1][4][0][5] = 1;
        stats[1][1][4][1][5] = 2;
        stats[1][1][4][2][5] = 3;
        stats[1][1][4][3][5] = 4;
        stats[1][1][4][4][5] = 5;
        stats[1][2][1][0][5] = 5;
        stats[1][2][1][1][5] = 10;
        stats[1][2][1][2][5] = 15;
        stats[1][2][1][3][5] = 20;
        stats[1][2][1][4][5] = 25;
        // Only levels 0 to 2 are set for j = 2, k = 2. Levels 3 and 4 keep the -1 from the loop.
        stats[1][2][2][0][5] = 1;
        stats[1][2][2][1][5] = 2;
        stats[1][2][2][2][5] = 3;
        stats[1][2][3][0][5] = 1;
        stats[1][2][3][1][5] = 2;
        stats[1][2][3][2][5] = 3;
        stats[1][2][3][3][5] = 4;
        stats[1][2][3][4][5] = 5;
        stats[1][2][4][0][5] = 1;
        stats[1][2][4][1][5] = 2;
        stats[1][2][4][2][5] = 3;
        stats[1][2][4][3][5] = 4;
        stats[1][2][4][4][5] = 5;
        stats[1][2][5][0][5] = 1;
        stats[1][2][5][1][5] = 2;
        stats[1][2][5][2][5] = 3;
        stats[1][2][5][3][5] = 4;
        stats[1][2][5][4][5] = 5;
        stats[1][2][6][0][5] = 1;
        stats[1][2][6][1][5] = 2;
        stats[1][2][6][2][5] = 3;
        stats[1][2][6][3][5] = 4;
        stats[1][2][6][4][5] = 5;
        stats[1][3][1][0][5] = 30;
        stats[1][3][1][1][5] = 40;
        stats[1][3][1][2][5] = 50;
        stats[1][3][1][3][5] = 60;
        stats[1][3][1][4][5] = 70;
        stats[1][3][2][0][5] = 1;
        stats[1][3][2][1][5] = 2;
        stats[1][3][2][2][5] = 3;
        stats[1][3][2][3][5] = 4;
        stats[1][3][2][4][5] = 5;
        stats[1][3][3][0][5] = 4;
        stats[1][3][3][1][5] = 5;
        stats[1][3][3][2][5] = 6;
        stats[1][3][3][3][5] = 7;
        stats[1][3][3][4][5] = 8;
        // j = 3, k = 4 also fills only levels 0 to 2, leaving levels 3 and 4 at -1.
        stats[1][3][4][0][5] = 1;
        stats[1][3][4][1][5] = 2;
        stats[1][3][4][2][5] = 3;
        stats[1][3][5][0][5] = 1;
        stats[1][3][5][1][5] = 2;
        stats[1][3][5][2][5] = 3;
        stats[1][3][5][3][5] = 4;
        stats[1][3][5][4][5] = 5;
        stats[1][3][6][0][5] = 1;
        stats[1][3][6][1][5] = 2;
        stats[1][3][6][2][5] = 3;
        stats[1][3][6][3][5] = 4;
        stats[1][3][6][4][5] = 5;
        stats[1][4][1][0][5] = 40;
        stats[1][4][1][1][5] = 50;
        stats[1][4][1][2][5] = 60;
        stats[1][4][1][3][5] = 70;
        stats[1][4][1][4][5] = 80;
        stats[1][4][2][0][5] = 1;
        stats[1][4][2][1][5] = 2;
        stats[1][4][2][2][5] = 3;
        stats[1][4][2][3][5] = 4;
        stats[1][4][2][4][5] = 5;
        stats[1][4][3][0][5] = 10;
        stats[1][4][3][1][5] = 15;
        stats[1][4][3][2][5] = 20;
        stats[1][4][3][3][5] = 25;
        stats[1][4][3][4][5] = 30;
        // j = 4, k = 4 stops after level 3, so level 4 stays -1.
        stats[1][4][4][0][5] = 1;
        stats[1][4][4][1][5] = 2;
        stats[1][4][4][2][5] = 3;
        stats[1][4][4][3][5] = 4;
        stats[1][4][5][0][5] = 10;
        stats[1][4][5][1][5] = 15;
        stats[1][4][5][2][5] = 20;
        stats[1][4][5][3][5] = 25;
        stats[1][4][5][4][5] = 30;
        stats[1][4][6][0][5] = 1;
        stats[1][4][6][1][5] = 2;
        stats[1][4][6][2][5] = 3;
        stats[1][4][6][3][5] = 4;
        stats[1][4][6][4][5] = 5;
        stats[1][5][1][0][5] = 100;
        stats[1][5][1][1][5] = 110;
        stats[1][5][1][2][5] = 120;
        stats[1][5][1][3][5] = 130;
        stats[1][5][1][4][5] = 140;
        stats[1][5][2][0][5] = 1;
        stats[1][5][2][1][5] = 2;
        stats[1][5][2][2][5] = 3;
        stats[1][5][2][3][5] = 4;
        stats[1][5][2][4][5] = 5;
        stats[1][5][3][0][5] = 20;
        stats[1][5][3][1][5] = 25;
        stats[1][5][3][2][5] = 30;
        stats[1][5][3][3][5] = 40;
        stats[1][5][3][4][5] = 50;
        // j = 5, k = 4 fills levels 0 to 3 only, and level 4 stays -1.
        stats[1][5][4][0][5] = 1;
        stats[1][5][4][1][5] = 2;
        stats[1][5][4][2][5] = 3;
        stats[1][5][4][3][5] = 4;
        stats[1][5][5][0][5] = 15;
        stats[1][5][5][1][5] = 20;
        stats[1][5][5][2][5] = 22;
        stats[1][5][5][3][5] = 26;
        stats[1][5][5][4][5] = 30;
        stats[1][5][6][0][5] = 1;
        stats[1][5][6][1][5] = 2;
        stats[1][5][6][2][5] = 3;
        stats[1][5][6][3][5] = 4;
        stats[1][5][6][4][5] = 5;
        stats[1][6][1][0][5] = 150;
        stats[1][6][1][1][5] = 160;
        stats[1][6][1][2][5] = 170;
        stats[1][6][1][3][5] = 180;
        stats[1][6][1][4][5] = 190;
        // j = 6, k = 2 fills levels 0 to 3 only, and level 4 stays -1.
        stats[1][6][2][0][5] = 1;
        stats[1][6][2][1][5] = 2;
        stats[1][6][2][2][5] = 3;
        stats[1][6][2][3][5] = 4;
        stats[1][6][3][0][5] = 30;
        stats[1][6][3][1][5] = 35;
        stats[1][6][3][2][5] = 40;
        stats[1][6][3][3][5] = 50;
        stats[1][6][3][4][5] = 60;
        stats[1][6][4][0][5] = 1;
        stats[1][6][4][1][5] = 2;
        stats[1][6][4][2][5] = 3;
        stats[1][6][4][3][5] = 4;
        stats[1][6][4][4][5] = 5;
        stats[1][6][5][0][5] = 1;
        stats[1][6][5][1][5] = 2;
        stats[1][6][5][2][5] = 3;
        stats[1][6][5][3][5] = 4;
        stats[1][6][5][4][5] = 5;
        stats[1][6][6][0][5] = 2;
        stats[1][6][6][1][5] = 3;
        stats[1][6][6][2][5] = 4;
        stats[1][6][6][3][5] = 5;
        stats[1][6][6][4][5] = 6;
        stats[1][7][1][0][5] = 200;
        stats[1][7][1][1][5] = 210;
        stats[1][7][1][2][5] = 220;
        stats[1][7][1][3][5] = 230;
        stats[1][7][1][4][5] = 240;
        stats[1][7][2][0][5] = 2;
        stats[1][7][2][1][5] = 3;
        stats[1][7][2][2][5] = 4;
        stats[1][7][2][3][5] = 5;
        stats[1][7][2][4][5] = 6;
        stats[1][7][3][0][5] = 40;
        stats[1][7][3][1][5] = 50;
        stats[1][7][3][2][5] = 60;
        stats[1][7][3][3][5] = 65;
        stats[1][7][3][4][5] = 70;
        stats[1][7][4][0][5] = 1;
        stats[1][7][4][1][5] = 2;
        stats[1][7][4][2][5] = 3;
        stats[1][7][4][3][5] = 4;
        stats[1][7][4][4][5] = 5;
        stats[1][7][5][0][5] = 40;
        stats[1][7][5][1][5] = 50;
        stats[1][7][5][2][5] = 60;
        stats[1][7][5][3][5] = 70;
        stats[1][7][5][4][5] = 80;
        stats[1][7][6][0][5] = 1;
        stats[1][7][6][1][5] = 2;
        stats[1][7][6][2][5] = 3;
        stats[1][7][6][3][5] = 4;
        stats[1][7][6][4][5] = 5;

        // Defence stats
        stats[2][0][1][0][5] = 5;
        // Group 2 field 5 values cover k = 1 to 3 for j = 0 to 5, the three attribute rows the
        // name pass labels for each defence entry. Entries j = 6 and 7 get no values and keep -1
        // throughout.
        stats[2][0][1][1][5] = 6;
        stats[2][0][1][2][5] = 7;
        stats[2][0][1][3][5] = 8;
        stats[2][0][1][4][5] = 9;
        stats[2][0][2][0][5] = 1;
        stats[2][0][2][1][5] = 2;
        stats[2][0][2][2][5] = 3;
        stats[2][0][2][3][5] = 4;
        stats[2][0][2][4][5] = 5;
        stats[2][0][3][0][5] = 2;
        stats[2][0][3][1][5] = 3;
        stats[2][0][3][2][5] = 4;
        stats[2][0][3][3][5] = 5;
        stats[2][0][3][4][5] = 6;
        stats[2][1][1][0][5] = 3;
        stats[2][1][1][1][5] = 4;
        stats[2][1][1][2][5] = 5;
        stats[2][1][1][3][5] = 6;
        stats[2][1][1][4][5] = 7;
        stats[2][1][2][0][5] = 3;
        stats[2][1][2][1][5] = 4;
        stats[2][1][2][2][5] = 5;
        stats[2][1][2][3][5] = 6;
        stats[2][1][2][4][5] = 7;
        stats[2][1][3][0][5] = 1;
        stats[2][1][3][1][5] = 2;
        stats[2][1][3][2][5] = 3;
        stats[2][1][3][3][5] = 4;
        stats[2][1][3][4][5] = 5;
        stats[2][2][1][0][5] = 10;
        stats[2][2][1][1][5] = 15;
        stats[2][2][1][2][5] = 20;
        stats[2][2][1][3][5] = 25;
        stats[2][2][1][4][5] = 30;
        stats[2][2][2][0][5] = 1;
        stats[2][2][2][1][5] = 2;
        stats[2][2][2][2][5] = 3;
        stats[2][2][2][3][5] = 4;
        stats[2][2][2][4][5] = 5;
        stats[2][2][3][0][5] = 8;
        stats[2][2][3][1][5] = 9;
        stats[2][2][3][2][5] = 10;
        stats[2][2][3][3][5] = 11;
        stats[2][2][3][4][5] = 12;
        // Rows for j = 3 to 5 climb in uneven steps, such as 5, 8, 12, 15, 20 for j = 3, k = 1, so
        // field 5 has to be looked up rather than derived.
        stats[2][3][1][0][5] = 5;
        stats[2][3][1][1][5] = 8;
        stats[2][3][1][2][5] = 12;
        stats[2][3][1][3][5] = 15;
        stats[2][3][1][4][5] = 20;
        stats[2][3][2][0][5] = 3;
        stats[2][3][2][1][5] = 4;
        stats[2][3][2][2][5] = 5;
        stats[2][3][2][3][5] = 6;
        stats[2][3][2][4][5] = 7;
        stats[2][3][3][0][5] = 2;
        stats[2][3][3][1][5] = 5;
        stats[2][3][3][2][5] = 10;
        stats[2][3][3][3][5] = 15;
        stats[2][3][3][4][5] = 20;
        stats[2][4][1][0][5] = 25;
        stats[2][4][1][1][5] = 35;
        stats[2][4][1][2][5] = 45;
        stats[2][4][1][3][5] = 55;
        stats[2][4][1][4][5] = 60;
        stats[2][4][2][0][5] = 2;
        stats[2][4][2][1][5] = 3;
        stats[2][4][2][2][5] = 4;
        stats[2][4][2][3][5] = 5;
        stats[2][4][2][4][5] = 6;
        stats[2][4][3][0][5] = 3;
        stats[2][4][3][1][5] = 10;
        stats[2][4][3][2][5] = 20;
        stats[2][4][3][3][5] = 30;
        stats[2][4][3][4][5] = 35;
        stats[2][5][1][0][5] = 30;
        stats[2][5][1][1][5] = 45;
        stats[2][5][1][2][5] = 60;
        stats[2][5][1][3][5] = 70;
        stats[2][5][1][4][5] = 75;
        stats[2][5][2][0][5] = 1;
        stats[2][5][2][1][5] = 2;
        stats[2][5][2][2][5] = 3;
        stats[2][5][2][3][5] = 4;
        stats[2][5][2][4][5] = 5;
        stats[2][5][3][0][5] = 30;
        stats[2][5][3][1][5] = 35;
        stats[2][5][3][2][5] = 40;
        stats[2][5][3][3][5] = 45;
        stats[2][5][3][4][5] = 50;

        // Name string resources
        stats[0][0][0][0][0] = R.string.main_base;
        // Writes a string id into field 0 at level 0 of each entry row and each labelled attribute
        // row. Group 0 uses the building ids in the row order of loadBuildingInfo. Groups 1, 2 and
        // 3 follow loadShipInfo, loadDefenceInfo and loadStationInfo, so one j indexes both the
        // info table and this table. In every group, the attribute rows labelled here are exactly
        // those given a field 5 block above.
        stats[0][0][1][0][0] = R.string.population;
        stats[0][1][0][0][0] = R.string.metal_mine;
        // Labels repeat across entries: metnapoz and shootfre appear for j = 1, 2 and 3. A string
        // id in field 0 therefore does not identify a unique cell on its own.
        stats[0][1][1][0][0] = R.string.metnapoz;
        stats[0][1][2][0][0] = R.string.shootfre;
        stats[0][2][0][0][0] = R.string.crystal_mine;
        stats[0][2][1][0][0] = R.string.metnapoz;
        stats[0][2][2][0][0] = R.string.shootfre;
        stats[0][3][0][0][0] = R.string.graphen_mine;
        stats[0][3][1][0][0] = R.string.metnapoz;
        stats[0][3][2][0][0] = R.string.shootfre;
        stats[0][4][0][0][0] = R.string.power_plant;
        stats[0][4][1][0][0] = R.string.energy;
        stats[0][5][0][0][0] = R.string.ship_yard;
        stats[0][5][1][0][0] = R.string.speedbuildship;
        stats[0][5][2][0][0] = R.string.deccostshi;
        stats[0][6][0][0][0] = R.string.defence_building;
        stats[0][6][1][0][0] = R.string.speedbuildship;
        stats[0][6][2][0][0] = R.string.deccostobr;
        stats[0][7][0][0][0] = R.string.laboratory;
        stats[0][7][1][0][0] = R.string.speedbuildship;
        stats[0][7][2][0][0] = R.string.deccosttech;

        // Entries j = 0 and 1 label only k = 1 to 4, so their k = 5 and 6 rows stay unnamed.
        // Entries j = 2 to 7 label all six attribute rows. Every ship has shields at k = 1 and
        // speed at k = 4, and j = 2 to 7 also share zasstrz at k = 2, atak at k = 3 and ilosctech
        // at k = 6.
        stats[1][0][0][0][0] = R.string.transporter;
        stats[1][0][1][0][0] = R.string.shields;
        stats[1][0][2][0][0] = R.string.capac;
        stats[1][0][3][0][0] = R.string.autotr;
        stats[1][0][4][0][0] = R.string.speed;
        stats[1][1][0][0][0] = R.string.colonizer;
        stats[1][1][1][0][0] = R.string.shields;
        stats[1][1][2][0][0] = R.string.rozpokol;
        stats[1][1][3][0][0] = R.string.rozpokoldef;
        stats[1][1][4][0][0] = R.string.speed;
        stats[1][2][0][0][0] = R.string.light_fighter;
        stats[1][2][1][0][0] = R.string.shields;
        stats[1][2][2][0][0] = R.string.zasstrz;
        stats[1][2][3][0][0] = R.string.atak;
        stats[1][2][4][0][0] = R.string.speed;
        stats[1][2][5][0][0] = R.string.atakretreat;
        stats[1][2][6][0][0] = R.string.ilosctech;
        stats[1][3][0][0][0] = R.string.warrior;
        stats[1][3][1][0][0] = R.string.shields;
        stats[1][3][2][0][0] = R.string.zasstrz;
        stats[1][3][3][0][0] = R.string.atak;
        stats[1][3][4][0][0] = R.string.speed;
        stats[1][3][5][0][0] = R.string.transformation;
        stats[1][3][6][0][0] = R.string.ilosctech;
        stats[1][4][0][0][0] = R.string.rocketer;
        stats[1][4][1][0][0] = R.string.shields;
        stats[1][4][2][0][0] = R.string.zasstrz;
        stats[1][4][3][0][0] = R.string.atak;
        stats[1][4][4][0][0] = R.string.speed;
        stats[1][4][5][0][0] = R.string.shoodistobr;
        stats[1][4][6][0][0] = R.string.ilosctech;
        stats[1][5][0][0][0] = R.string.warship;
        stats[1][5][1][0][0] = R.string.shields;
        stats[1][5][2][0][0] = R.string.zasstrz;
        stats[1][5][3][0][0] = R.string.atak;
        stats[1][5][4][0][0] = R.string.speed;
        stats[1][5][5][0][0] = R.string.shoodist;
        stats[1][5][6][0][0] = R.string.ilosctech;
        stats[1][6][0][0][0] = R.string.protector;
        stats[1][6][1][0][0] = R.string.shields;
        stats[1][6][2][0][0] = R.string.zasstrz;
        stats[1][6][3][0][0] = R.string.atak;
        stats[1][6][4][0][0] = R.string.speed;
        stats[1][6][5][0][0] = R.string.defshield;
        stats[1][6][6][0][0] = R.string.ilosctech;
        stats[1][7][0][0][0] = R.string.mother_ship;
        stats[1][7][1][0][0] = R.string.shields;
        stats[1][7][2][0][0] = R.string.zasstrz;
        stats[1][7][3][0][0] = R.string.atak;
        stats[1][7][4][0][0] = R.string.speed;
        stats[1][7][5][0][0] = R.string.shootAreas;
        stats[1][7][6][0][0] = R.string.ilosctech;

        // Each defence entry labels k = 1 to 3 with the same three ids, shields, zasstrz and atak.
        // k = 4 to 6 stay unnamed.
        stats[2][0][0][0][0] = R.string.defence1;
        stats[2][0][1][0][0] = R.string.shields;
        stats[2][0][2][0][0] = R.string.zasstrz;
        stats[2][0][3][0][0] = R.string.atak;
        stats[2][1][0][0][0] = R.string.defence2;
        stats[2][1][1][0][0] = R.string.shields;
        stats[2][1][2][0][0] = R.string.zasstrz;
        stats[2][1][3][0][0] = R.string.atak;
        stats[2][2][0][0][0] = R.string.defence3;
        stats[2][2][1][0][0] = R.string.shields;
        stats[2][2][2][0][0] = R.string.zasstrz;
        stats[2][2][3][0][0] = R.string.atak;
        stats[2][3][0][0][0] = R.string.defence4;
        stats[2][3][1][0][0] = R.string.shields;
        stats[2][3][2][0][0] = R.string.zasstrz;
        stats[2][3][3][0][0] = R.string.atak;
        stats[2][4][0][0][0] = R.string.defence5;
        stats[2][4][1][0][0] = R.string.shields;
        stats[2][4][2][0][0] = R.string.zasstrz;
        stats[2][4][3][0][0] = R.string.atak;
        stats[2][5][0][0][0] = R.string.defence6;
        stats[2][5][1][0][0] = R.string.shields;
        stats[2][5][2][0][0] = R.string.zasstrz;
        stats[2][5][3][0][0] = R.string.atak;

        // Station entries label between one attribute row (j = 2, k = 1 only) and five (j = 7).
        // speed recurs at k = 1 for five of the eight entries, while j = 2, 5 and 6 put other
        // labels there.
        stats[3][0][0][0][0] = R.string.station;
        stats[3][0][1][0][0] = R.string.speed;
        stats[3][0][2][0][0] = R.string.wydmet;
        stats[3][0][3][0][0] = R.string.wydkry;
        stats[3][0][4][0][0] = R.string.wydgra;
        stats[3][1][0][0][0] = R.string.station_merchan;
        stats[3][1][1][0][0] = R.string.speed;
        stats[3][1][2][0][0] = R.string.cenasur;
        stats[3][2][0][0][0] = R.string.invisibilyty;
        stats[3][2][1][0][0] = R.string.dlugniew;
        stats[3][3][0][0][0] = R.string.probe;
        stats[3][3][1][0][0] = R.string.speed;
        stats[3][3][2][0][0] = R.string.soninfo;
        stats[3][3][3][0][0] = R.string.probecloaking;
        stats[3][4][0][0][0] = R.string.missile;
        stats[3][4][1][0][0] = R.string.speed;
        stats[3][4][2][0][0] = R.string.mocraz;
        stats[3][5][0][0][0] = R.string.defence_shield;
        stats[3][5][1][0][0] = R.string.deftime;
        stats[3][5][2][0][0] = R.string.shields;
        stats[3][6][0][0][0] = R.string.electrical;
        stats[3][6][1][0][0] = R.string.zasstrz;
        stats[3][6][2][0][0] = R.string.mocraz;
        stats[3][7][0][0][0] = R.string.station_defence;
        stats[3][7][1][0][0] = R.string.speed;
        stats[3][7][2][0][0] = R.string.zasstrz;
        stats[3][7][3][0][0] = R.string.mocraz;
        stats[3][7][4][0][0] = R.string.statlim;
        stats[3][7][5][0][0] = R.string.shootfre;

        // Extra labels go on level 1 of selected attribute rows. For ship entries 2 to 7 they also
        // go on level 2 of k = 5, and one station cell gets one at [3][3][3][1]. The totals pass
        // below counts these 16 cells as named as well.
        stats[1][0][3][1][0] = R.string.tr_tro_pt;
        stats[1][1][2][1][0] = R.string.co_col_lvl;
        stats[1][1][3][1][0] = R.string.co_def_lvl;
        stats[1][2][5][1][0] = R.string.lf_quick;
        stats[1][3][5][1][0] = R.string.dest_guns;
        stats[1][4][5][1][0] = R.string.batt_siege;
        stats[1][5][5][1][0] = R.string.drea_rail;
        stats[1][6][5][1][0] = R.string.prot_defshie;
        stats[1][7][5][1][0] = R.string.overlo_torp;
        stats[1][2][5][2][0] = R.string.lf_quick_ability;
        stats[1][3][5][2][0] = R.string.dest_guns_ability;
        stats[1][4][5][2][0] = R.string.batt_siege_ability;
        stats[1][5][5][2][0] = R.string.drea_rail_ability;
        stats[1][6][5][2][0] = R.string.prot_defshie_ability;
        stats[1][7][5][2][0] = R.string.overlo_torp_ability;
        stats[3][3][3][1][0] = R.string.cloa_det;

        // Totals over all named entries, and over those excluding the last level
        int field1Total = 0, field2Total = 0, field3Total = 0;
        int lowerField1Total = 0, lowerField2Total = 0, lowerField3Total = 0;
        int lowerEntryCount = 0;
        int entryCount = 0;

        // Visits every cell in i, j, k, l order and accumulates only cells whose field 0 holds a
        // string id. Unnamed cells, even those with formula values in fields 1 to 3, are ignored.
        // With the name passes above, 143 cells qualify: 127 level-0 labels plus the 16 extra
        // labels.
        for (int i = 0; i < stats.length; i++)
            for (int j = 0; j < stats[0].length; j++)
                for (int k = 0; k < stats[0][0].length; k++)
                    for (int l = 0; l < stats[0][0][0].length; l++)
                        if (stats[i][j][k][l][0] != -1) {
                            entryCount++;
                            field1Total += stats[i][j][k][l][1];
                            field2Total += stats[i][j][k][l][2];
                            field3Total += stats[i][j][k][l][3];
                            if (l != 4) {
                                lowerEntryCount++;
                                lowerField1Total += stats[i][j][k][l][1];
                                lowerField2Total += stats[i][j][k][l][2];
                                lowerField3Total += stats[i][j][k][l][3];
                            }
                        }

        // Writes two info-level log lines tagged INFO, each in the form "count| f1 f2 f3". With
        // the current tables the first line starts "143| ". The totals are locals used only for
        // this logging, so the returned table is the same with or without these lines.
        Log.i("INFO", entryCount + "| " + String.valueOf(field1Total) + " " + String.valueOf(field2Total) + " " + String.valueOf(field3Total));
        Log.i("INFO", lowerEntryCount + "| " + String.valueOf(lowerField1Total) + " " + String.valueOf(lowerField2Total) + " " + String.valueOf(lowerField3Total));

        return stats;
    }

    // ------------------ Cost Table ------------------
    public int[][] buildCostTable() {
        // Six rows of two ints. Column 1 is half of column 0 in rows 0 to 4, from 200 and 100 up
        // to 4000 and 2000, while row 5 pairs 8000 with 5000. Column 0 doubles from one row to the
        // next, except from row 1 to row 2, where 400 becomes 1000.
        int[][] koszt = new int[6][2];
        koszt[0][0] = 200;
        koszt[0][1] = 100;
        koszt[1][0] = 400;
        koszt[1][1] = 200;
        koszt[2][0] = 1000;
        koszt[2][1] = 500;
        koszt[3][0] = 2000;
        koszt[3][1] = 1000;
        koszt[4][0] = 4000;
        koszt[4][1] = 2000;
        koszt[5][0] = 8000;
        koszt[5][1] = 5000;
        return koszt;
    }
}
