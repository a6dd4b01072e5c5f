/*
 * Holds the game's fixed lookup tables and the routines that write game, battle, session and
 * settings state through SaveManager, plus calls to Google Play Games for achievements and events.
 * Table lookups build their tables on each call and return freshly made values. Save routines
 * flatten arrays into text: '#' follows each value, '%' each row, '*' each block, and '!' the
 * innermost technology level. Each item then goes to one SaveManager call. IOExceptions are
 * printed and swallowed, not rethrown. Resource lookups, SaveManager creation and the Games calls
 * all depend on the shared context field.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;

import com.google.android.gms.games.Games;

import java.io.IOException;
import java.util.Arrays;

import org.belnolix.EmpireSTG.R;

/**
 * context is the only field and it is set only in the constructor, so this class keeps no state
 * between calls and its methods can be called in any order.
 */
@SuppressWarnings("WeakerAccess")
public class GameDataHelper
{
    /**
     * Read by getRangeLabel, unlockAchievement and reportEvent for resource strings, and handed to
     * each SaveManager created here; unlockAchievement and reportEvent also cast it to Planet, so
     * for those two it must be a Planet instance.
     */
    Context context;

    /**
     * Stores the context as given with no null check; a null context only fails later, when a
     * method reads its resources.
     */
    @SuppressWarnings("WeakerAccess")
    public GameDataHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Looks up a two-entry pair in a 4 by 8 table rebuilt from constants on every call. row must
     * be 0 to 3 and column 0 to 7, or ArrayIndexOutOfBoundsException is thrown. Rows 0 and 2 are
     * never filled, so any column of them yields {0, 0}.
     */
    public int[] getTableEntry(int row, int column)
    {
        int[][][] table = new int[4][8][2];

        // In row 1 the second entry is 2 in every column, while the first runs 2, 3, 2, 3, 4, 5,
        // 6, 7 across columns 0 to 7.
        table[1][0][0] = 2;
        table[1][0][1] = 2;
        table[1][1][0] = 3;
        table[1][1][1] = 2;
        table[1][2][0] = 2;
        table[1][2][1] = 2;
        table[1][3][0] = 3;
        table[1][3][1] = 2;
        table[1][4][0] = 4;
        table[1][4][1] = 2;
        table[1][5][0] = 5;
        table[1][5][1] = 2;
        table[1][6][0] = 6;
        table[1][6][1] = 2;
        table[1][7][0] = 7;
        table[1][7][1] = 2;

        // In row 3 the pairs are {1, 1} in columns 2 and 5; every other column has 2 as its second
        // entry, with first entries 2, 2, 2, 5, 2, 5 for columns 0, 1, 3, 4, 6 and 7.
        table[3][0][0] = 2;
        table[3][0][1] = 2;
        table[3][1][0] = 2;
        table[3][1][1] = 2;
        table[3][2][0] = 1;
        table[3][2][1] = 1;
        table[3][3][0] = 2;
        table[3][3][1] = 2;
        table[3][4][0] = 5;
        table[3][4][1] = 2;
        table[3][5][0] = 1;
        table[3][5][1] = 1;
        table[3][6][0] = 2;
        table[3][6][1] = 2;
        table[3][7][0] = 5;
        table[3][7][1] = 2;

        // The inner two-element array is returned directly; since the whole table is new on each
        // call, a caller may change it without affecting later lookups. Example: getTableEntry(1,
        // 4) returns {4, 2} and getTableEntry(3, 5) returns {1, 1}.
        return table[row][column];
    }

    /**
     * Maps an id to one achievement string resource through an if chain, one id per branch, and
     * passes that string with the Planet's apiClient to Games.Achievements.unlock. Only the first
     * matching branch runs, so a known id sends exactly one unlock request per call.
     */
    public void unlockAchievement(int id)
    {
        // context must be a Planet, because its apiClient is read on every branch, otherwise
        // ClassCastException is thrown. Ids outside 0 to 51 unlock nothing and do not fail.
        if (id == 0)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_10_units));
        else if (id == 1)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_25_units));
        else if (id == 2)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_50_units));
        else if (id == 3)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_100_units));
        else if (id == 4)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_conquer_2_planets));
        else if (id == 5)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_conquer_3_planets));
        else if (id == 6)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_conquer_4_planets));
        else if (id == 7)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_conquer_2_asteroids));
        else if (id == 8)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_conquer_3_asteroids));
        else if (id == 9)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_establish_2_merchant_station));
        else if (id == 10)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_establish_3_merchant_station));
        else if (id == 11)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_100));
        else if (id == 12)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_300));
        else if (id == 13)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_600));
        else if (id == 14)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_destroy_1000));
        else if (id == 15)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_2_stars));
        else if (id == 16)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_3_stars));
        else if (id == 17)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_15_minutes));
        else if (id == 18)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_20_minutes));
        else if (id == 19)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_warship));
        else if (id == 20)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_light_fighter));
        else if (id == 21)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_defence_station));
        else if (id == 22)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_missile));
        else if (id == 23)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_150_units));
        else if (id == 24)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_300_units));
        else if (id == 25)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_500_units));
        else if (id == 26)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_1000_units));
        else if (id == 27)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_defend_planet));
        else if (id == 28)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_all_buildings));
        else if (id == 29)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_all_ships));
        else if (id == 30)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_all_defence));
        else if (id == 31)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_develop_all_types_of_technology));
        else if (id == 32)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_300_exp));
        else if (id == 33)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_350_exp));
        else if (id == 34)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_375_exp));
        else if (id == 35)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_390_exp));
        else if (id == 36)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_get_395_exp));
        else if (id == 37)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_finish_mission_10));
        else if (id == 38)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_finish_mission_20));
        else if (id == 39)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_finish_mission_30));
        else if (id == 40)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_finish_mission_40));
        else if (id == 41)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_finish_tutorial));
        else if (id == 42)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_1));
        else if (id == 43)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_2));
        else if (id == 44)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_3));
        else if (id == 45)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_4));
        else if (id == 46)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_5));
        else if (id == 47)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_6));
        else if (id == 48)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_7));
        else if (id == 49)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_8));
        else if (id == 50)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_9));
        else if (id == 51)
            Games.Achievements.unlock(((Planet)context).apiClient, context.getResources().getString(R.string.achievement_reach_level_10));
    }

    /**
     * Adds value to one of six Google Play Games events, chosen by id 1 to 6 with the same
     * cast-and-lookup pattern as unlockAchievement; value goes unchanged as the increment amount.
     * Ids of 0, below 0 or above 6 fall through every branch and send nothing, without an error.
     */
    public void reportEvent(int id, int value)
    {
        // The Planet cast happens inside each branch, so a context of another type throws
        // ClassCastException only for ids 1 to 6; other ids return before any cast.
        if (id == 1)
            Games.Events.increment(((Planet)context).apiClient, context.getResources().getString(R.string.event_win_5_fights_in_multiplayer_mode), value);
        else if (id == 2)
            Games.Events.increment(((Planet)context).apiClient, context.getResources().getString(R.string.event_build_1000_fighters), value);
        else if (id == 3)
            Games.Events.increment(((Planet)context).apiClient, context.getResources().getString(R.string.event_win_30_battles), value);
        else if (id == 4)
            Games.Events.increment(((Planet)context).apiClient, context.getResources().getString(R.string.event_conquer_30_planets), value);
        else if (id == 5)
            Games.Events.increment(((Planet)context).apiClient, context.getResources().getString(R.string.event_build_1000_defence_units), value);
        else if (id == 6)
            Games.Events.increment(((Planet)context).apiClient, context.getResources().getString(R.string.event_build_30_main_bases), value);
    }

    /**
     * Joins the entries of bonuses into one string and stores it through
     * saveManager.saveAchievements, using the SaveManager the caller supplies rather than one made
     * from the context.
     */
    public void saveAchievementList(int[] bonuses, SaveManager saveManager)
    {
        String newString = "";

        // Integers for loop
        int r, len;

        // Entries are appended with no separator, so {1, 0, 1} becomes "101" and {12, 3} becomes
        // "123". A reader can split the result back into entries only when each entry is a single
        // digit. An empty array stores the empty string.
        for (r = 0, len = bonuses.length;r < len;r++)
            newString = newString + bonuses[r];

        // An IOException is printed and dropped, so the caller gets no sign that the list was not
        // stored.
        try
        {
            saveManager.saveAchievements(newString);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same joining and error handling as saveAchievementList; only the target call, saveBonuses,
     * differs.
     */
    public void saveBonusList(int[] bonuses, SaveManager saveManager)
    {
        String newString = "";

        // Integers for loop
        int r, len;

        // Example: {0, 1, 1} is stored as "011". Negative entries keep their minus sign, so {-1,
        // 2} gives "-12".
        for (r = 0, len = bonuses.length;r < len;r++)
            newString = newString + bonuses[r];

        try
        {
            saveManager.saveBonuses(newString);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    // Returns the reward amounts of a bonus; unknown ids give all zeros
    public int[] getBonusReward(int bonusID)
    {
        // Each reward is eleven amounts, one per slot. Java starts them all at 0, so any slot a
        // case leaves out stays 0.
        int[] selectedBonus = new int[11];

        // The switch has no default branch. Ids 28 and 29 have no case although 27 and 30 do, so
        // the defined ids form two groups, 1 to 27 and 30 to 36.
        switch(bonusID)
        {
            case 1:
                // Cases 1 to 3 share slot 0 = 2 and give one fixed amount in slot 8, 9 or 10
                // (1500, 1000 or 500). Cases 17 to 19 repeat this pattern with 2000, 1500 and
                // 1000.
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1500;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 2:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 1000;
                selectedBonus[10] = 0;
            break;
            case 3:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 500;
            break;
            case 4:
                // Case 4 and case 21 set the same values, only slot 1 = 1. Likewise case 6 and
                // case 22 both set only slot 2 = 10.
                selectedBonus[0] = 0;
                selectedBonus[1] = 1;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 5:
                // Case 5 sets only slot 0 to 2, and case 20 sets only slot 0 to 1.
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 6:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 10;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 7:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 10;
                selectedBonus[3] = 5;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 8:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 5;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 9:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 3;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 10:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 2;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 11:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 2;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 12:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                // Math.random() lies in [0, 1), so Math.random() * 20 lies in [0, 20) and rounding
                // gives 0 to 20; adding 1 yields 1 to 21. The end values 1 and 21 each come up
                // half as often as the inner values, because only half a unit of the range rounds
                // to them. Example: 0.49 * 20 = 9.8, which rounds to 10 and is stored as 11.
                selectedBonus[2] = (int)Math.round((Math.random() * 20)) + 1;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 13:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                // With the same rounding, a factor of 15 gives 1 to 16 and a factor of 5 gives 1
                // to 6. Each slot draws its own random number, so the amounts in one reward are
                // independent of each other.
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 5)) + 1;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 14:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 5)) + 1;
                // A factor of 3 gives 1 to 4; for example 0.9 * 3 = 2.7 rounds to 3 and is stored
                // as 4.
                selectedBonus[4] = (int)Math.round((Math.random() * 3)) + 1;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 15:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 10)) + 1;
                selectedBonus[4] = (int)Math.round((Math.random() * 8)) + 1;
                // A factor of 2 gives 1 to 3. Random values below 0.25 round to 0 and store 1,
                // values from 0.25 up to 0.75 store 2, and values from 0.75 up store 3.
                selectedBonus[5] = (int)Math.round((Math.random() * 2)) + 1;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 16:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 10)) + 1;
                // Case 16 widens slot 4 to a factor of 10 (1 to 11), against the factor of 8 (1 to
                // 9) in case 15, and adds a fixed 1 in slot 7.
                selectedBonus[4] = (int)Math.round((Math.random() * 10)) + 1;
                selectedBonus[5] = (int)Math.round((Math.random() * 2)) + 1;
                selectedBonus[6] = (int)Math.round((Math.random() * 5)) + 1;
                selectedBonus[7] = 1;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 17:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 2000;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 18:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 1500;
                selectedBonus[10] = 0;
            break;
            case 19:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 1000;
            break;
            case 20:
                selectedBonus[0] = 1;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 21:
                selectedBonus[0] = 0;
                selectedBonus[1] = 1;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 22:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 10;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 23:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                // Cases 23 to 27 give a small fixed amount in slot 2 (1, 3, 2, 2, 2) plus a single
                // 1 in one of slots 3 to 7, moving one slot to the right with each case.
                selectedBonus[2] = 1;
                selectedBonus[3] = 1;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 24:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 3;
                selectedBonus[3] = 0;
                selectedBonus[4] = 1;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 25:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 2;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 1;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 26:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 2;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 1;
                selectedBonus[7] = 0;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 27:
                selectedBonus[0] = 0;
                selectedBonus[1] = 0;
                selectedBonus[2] = 2;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 1;
                selectedBonus[8] = 0;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            // Cases 30 and 31 combine the fixed amounts of cases 1 to 3. Case 30 has slots 8 and 9
            // (1500 and 1000), and case 31 adds 500 in slot 10.
            case 30:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1500;
                selectedBonus[9] = 1000;
                selectedBonus[10] = 0;
            break;
            case 31:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = 0;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1500;
                selectedBonus[9] = 1000;
                selectedBonus[10] = 500;
            break;
            case 32:
                // Cases 32 to 36 keep slot 0 at 2 and slot 8 at 1000 while adding the random draws
                // of cases 12 onward. Cases 34 to 36 also add 500 in slot 9, and case 36 adds 500
                // in slot 10.
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 20)) + 1;
                selectedBonus[3] = 0;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1000;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 33:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 5)) + 1;
                selectedBonus[4] = 0;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1000;
                selectedBonus[9] = 0;
                selectedBonus[10] = 0;
            break;
            case 34:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 5)) + 1;
                selectedBonus[4] = (int)Math.round((Math.random() * 3)) + 1;
                selectedBonus[5] = 0;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1000;
                selectedBonus[9] = 500;
                selectedBonus[10] = 0;
            break;
            case 35:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 5)) + 1;
                selectedBonus[4] = (int)Math.round((Math.random() * 3)) + 1;
                selectedBonus[5] = (int)Math.round((Math.random() * 2)) + 1;
                selectedBonus[6] = 0;
                selectedBonus[7] = 0;
                selectedBonus[8] = 1000;
                selectedBonus[9] = 500;
                selectedBonus[10] = 0;
            break;
            case 36:
                selectedBonus[0] = 2;
                selectedBonus[1] = 0;
                selectedBonus[2] = (int)Math.round((Math.random() * 15)) + 1;
                selectedBonus[3] = (int)Math.round((Math.random() * 5)) + 1;
                selectedBonus[4] = (int)Math.round((Math.random() * 3)) + 1;
                selectedBonus[5] = (int)Math.round((Math.random() * 2)) + 1;
                selectedBonus[6] = (int)Math.round((Math.random() * 5)) + 1;
                // Math.random() * 1 rounds to 0 below 0.5 and to 1 from 0.5, so slot 7 is 1 or 2
                // with equal chance.
                selectedBonus[7] = (int)Math.round((Math.random() * 1)) + 1;
                selectedBonus[8] = 1000;
                selectedBonus[9] = 500;
                selectedBonus[10] = 500;
            break;
        }

        // A new array is returned on each call, and ids with random slots give different amounts
        // on repeated calls with the same id.
        return selectedBonus;
    }

    /**
     * Ignores value, so any Integer, null included, is accepted, and the empty string is returned
     * every time.
     */
    public String formatLabel(Integer value)
    {
        return "";
    }

    public int[] getUnitStats(int unitID)
    {
        // Each unit is five amounts. Ids other than 1 to 7 reach no case and return five zeros.
        int stats[] = new int[5];
        switch (unitID)
        {
            case 1:
                stats[0] = 2000;
                stats[1] = 10000;
                stats[2] = 0;
                stats[3] = 0;
                stats[4] = 5;
                break;
            case 2:
                // Units 2, 3 and 4 share slots 2 to 4 (10, 15, 30) and differ only in slots 0 and
                // 1; unit 7 matches them except for 1000, 5000 in slots 0 and 1 and 10 in slot 3.
                stats[0] = 2000;
                stats[1] = 10000;
                stats[2] = 10;
                stats[3] = 15;
                stats[4] = 30;
                break;
            case 3:
                stats[0] = 2000;
                stats[1] = 40000;
                stats[2] = 10;
                stats[3] = 15;
                stats[4] = 30;
                break;
            case 4:
                stats[0] = 10000;
                stats[1] = 40000;
                stats[2] = 10;
                stats[3] = 15;
                stats[4] = 30;
                break;
            case 5:
                stats[0] = 10000;
                stats[1] = 10000;
                stats[2] = 1;
                stats[3] = 0;
                stats[4] = 5;
                break;
            case 6:
                stats[0] = 1000;
                stats[1] = 5000;
                stats[2] = 1;
                // Unit 6 is the only one with a negative entry (-20 in slot 3), so code reading
                // slot 3 cannot assume it is at least zero.
                stats[3] = -20;
                stats[4] = 5;
                break;
            case 7:
                stats[0] = 1000;
                stats[1] = 5000;
                stats[2] = 10;
                stats[3] = 10;
                stats[4] = 30;
                break;
        }
        // The array is new on each call, so callers may modify it freely.
        return stats;
    }

    /**
     * Writes the full campaign state when newGame is true and planetCount is not 0. When newGame
     * is true and planetCount is 0, it writes only technologies and conditions. When newGame is
     * false it writes nothing. Each item has its own SaveManager call inside its own try, so an
     * IOException on one item is printed and the remaining items are still written, leaving the
     * stored state partly updated.
     */
    public void saveGameState(boolean newGame, int[] conditions, int technologies[][][][],
                              Integer planetCount, int[][] planets,
                              float[][] ships, float[][] movingShips,
                              int[][] squadrons, int[][][] defensiveUnits,
                              int[][][] buildings, int[] parameters, int time,
                              int[][] actions, int[][] sites, int[] prices, int cloakTime,
                              int cloakComplete, float initialSpeed, int[][] rewardsPhase)
    {
        // These counters are shared by all sections. Each section resets them in its own for
        // header, so a value left by one section is never read by the next.
        int i, r, t, h, j, len;
        String newString;

        // Created on every call, even when neither branch below runs.
        SaveManager saveManager = new SaveManager(context);

        // planetCount is an Integer and is unboxed here before newGame is checked, so a null
        // planetCount throws NullPointerException even when newGame is false.
        if((planetCount != 0)&&(newGame))
        {
            // Save the state code
            try
            {
                // The campaign save writes state code "22"; saveBattleState writes "32" and
                // saveSessionStats writes "12" through the same call.
                saveManager.saveContinueStatus("22");
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the current amount of planets available
            try
            {
                // planetCount is written as its decimal text, so 5 becomes "5".
                saveManager.saveSavedPlanets(planetCount.toString());
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the planets
            newString = "";
            // Example: planets {{1, 2}, {3, 4}} becomes "1#2#%3#4#%". An empty outer array writes
            // "", and planets[0] is only read inside the loop, so it does not fail.
            for (r = 0, len = planets.length;r < len;r++)
            {
                // The row length comes from planets[0] for every row, so each row must be at least
                // as long as row 0. A shorter row throws ArrayIndexOutOfBoundsException, and extra
                // entries in a longer row are not written. The same rule holds for the other
                // nested loops below.
                for (t = 0, h = planets[0].length; t < h; t++)
                {
                    newString = newString + planets[r][t];
                    newString = newString + "#";
                }

                newString = newString + "%";
            }

            try
            {
                saveManager.savePlanetData(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the ships' data; columns 4 to 7 keep their fractions
            newString = "";
            for (r = 0, len = ships.length;r < len;r++)
            {
                for (t = 0, h = ships[0].length; t < h; t++)
                {
                    // Columns 4 to 7 are written as the float's own text, so 1.5f becomes "1.5"
                    // and 4f becomes "4.0", keeping their fractions.
                    if ((t >= 4)&&(t <= 7))
                    {
                        newString = newString + ships[r][t];
                        newString = newString + "#";
                    }
                    else
                    {
                        // Other columns go through Math.round(float), which returns an int and
                        // rounds halves up: 2.5 becomes "3", 2.4 becomes "2" and -2.5 becomes
                        // "-2".
                        newString = newString + Math.round(ships[r][t]);
                        newString = newString + "#";
                    }
                }

                newString = newString + "%";
            }

            try
            {
                saveManager.saveShipData(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the moving ships' data, using the dimensions of the ships' table
            newString = "";
            // The loop bounds come from ships, not movingShips. movingShips must therefore have at
            // least as many rows as ships, and each row at least as many columns as ships[0]; any
            // extra rows or columns in movingShips are not written. The encoding, including the
            // column 4 to 7 rule, matches the ships section.
            for (r = 0, len = ships.length;r < len;r++)
            {
                for (t = 0, h = ships[0].length; t < h; t++)
                {
                    if ((t >= 4)&&(t <= 7))
                    {
                        newString = newString + movingShips[r][t];
                        newString = newString + "#";
                    }
                    else
                    {
                        newString = newString + Math.round(movingShips[r][t]);
                        newString = newString + "#";
                    }
                }

                newString = newString + "%";
            }

            try
            {
                saveManager.saveShipCompData(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the squadrons
            newString = "";
            for (r = 0, len = squadrons.length;r < len;r++)
            {
                for (t = 0, h = squadrons[0].length; t < h; t++)
                {
                    newString = newString + squadrons[r][t];
                    newString = newString + "#";
                }

                newString = newString + "%";
            }

            try
            {
                saveManager.saveSquads(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the defensive units
            newString = "";
            // Three levels: '#' after each value, '%' after each middle row and '*' after each
            // outer block. Example: {{{1, 2}}, {{3, 4}}} becomes "1#2#%*3#4#%*".
            for (r = 0, len = defensiveUnits.length;r < len;r++)
            {
                for (t = 0, h = defensiveUnits[0].length; t < h; t++)
                {
                    for (j = 0, i = defensiveUnits[0][0].length; j < i; j++)
                    {
                        newString = newString + defensiveUnits[r][t][j];
                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                newString = newString + "*";
            }

            try
            {
                saveManager.saveDefense(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the buildings
            newString = "";
            // Same three-level encoding and shape rule as the defensive units, sent through
            // saveBuilding.
            for (r = 0, len = buildings.length;r < len;r++)
            {
                for (t = 0, h = buildings[0].length; t < h; t++)
                {
                    for (j = 0, i = buildings[0][0].length; j < i; j++)
                    {
                        newString = newString + buildings[r][t][j];
                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                newString = newString + "*";
            }

            try
            {
                saveManager.saveBuilding(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the prices
            newString = "";
            // prices are stored through saveStatistics as one value plus '#' per entry, so {10,
            // 20} becomes "10#20#".
            for (r = 0, len = prices.length;r < len;r++)
            {
                newString = newString + prices[r];
                newString = newString + "#";
            }

            try
            {
                saveManager.saveStatistics(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the parameters
            newString = "";
            // Same flat encoding as prices; an empty parameters array stores "".
            for (r = 0, len = parameters.length;r < len;r++)
            {
                newString = newString + parameters[r];
                newString = newString + "#";
            }

            try
            {
                saveManager.saveParameters(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the time
            newString = "" + time;

            // time is stored as plain decimal text with no separator, so 125 becomes "125"; the
            // two cloak values below follow the same rule.
            try
            {
                saveManager.saveTime(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the actions
            newString = "";
            // When actions is null, its write is skipped entirely rather than storing the empty
            // string prepared above.
            if(actions != null)
            {
                for (r = 0, len = actions.length; r < len; r++)
                {
                    for (t = 0, h = actions[0].length; t < h; t++)
                    {
                        newString = newString + actions[r][t];
                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                try
                {
                    saveManager.saveActions(newString);
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            // Save the sites
            newString = "";
            // The same null rule applies to sites, and a non-null table goes through saveTasks.
            if(sites != null)
            {
                for (r = 0, len = sites.length; r < len; r++)
                {
                    for (t = 0, h = sites[0].length; t < h; t++)
                    {
                        newString = newString + sites[r][t];
                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                try
                {
                    saveManager.saveTasks(newString);
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            // Save the cloak time
            newString = "" + cloakTime;

            try
            {
                saveManager.saveInvisibility(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the cloak complete
            newString = "" + cloakComplete;

            try
            {
                saveManager.saveInvisibilityComp(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the technologies
            newString = "";
            // Four levels of nesting: '!' follows each value, then '#', '%' and '*' close the
            // three enclosing levels. Example: a 1 x 1 x 1 x 2 array holding 3 and 4 becomes
            // "3!4!#%*".
            for (r = 0, len = technologies.length;r < len;r++)
            {
                for (t = 0, h = technologies[0].length; t < h; t++)
                {
                    for (j = 0, i = technologies[0][0].length; j < i; j++)
                    {
                        for(int u = 0, k = technologies[0][0][0].length; u < k; u++)
                        {
                            newString = newString + technologies[r][t][j][u];
                            newString = newString + "!";
                        }

                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                newString = newString + "*";
            }

            try
            {
                // The second argument is true here, the same as in the planetCount == 0 branch.
                saveManager.saveTechnologies(newString, true);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the conditions
            newString = "" + conditions[0] + "#" + conditions[1] + "#" + conditions[2] + "#";

            try
            {
                // Only conditions[0] to conditions[2] are written, each followed by '#', so
                // conditions needs at least three entries and later ones are ignored; {1, 0, 2}
                // becomes "1#0#2#". saveSessionStats and saveTriple write the same form.
                saveManager.saveItems(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the speed
            newString = "" + initialSpeed;

            try
            {
                // The speed is stored as float text, so 1.25f becomes "1.25"; saveSpeed writes
                // through the same call.
                saveManager.saveSpeedAngle(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the rewards table
            saveRewardGrid(saveManager, rewardsPhase);
        }
        else if((planetCount == 0)&&(newGame))
        {
            // Save the technologies
            newString = "";
            // With no planets, only technologies and conditions are written; the state code,
            // planets, ships and the other tables are not touched. The encoding is the same as in
            // the first branch.
            for (r = 0, len = technologies.length; r < len; r++)
            {
                for (t = 0, h = technologies[0].length; t < h; t++)
                {
                    for (j = 0, i = technologies[0][0].length; j < i; j++)
                    {
                        for (int u = 0, k = technologies[0][0][0].length; u < k; u++)
                        {
                            newString = newString + technologies[r][t][j][u];
                            newString = newString + "!";
                        }

                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                newString = newString + "*";
            }

            try
            {
                saveManager.saveTechnologies(newString, true);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the conditions
            newString = "" + conditions[0] + "#" + conditions[1] + "#" + conditions[2] + "#";

            try
            {
                saveManager.saveItems(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes only the speed, through the SaveManager given instead of one made from the context,
     * using the same float text as the speed in saveGameState.
     */
    public void saveSpeed(SaveManager saveManager, float speed)
    {
        String newString = "" + speed;

        try
        {
            saveManager.saveSpeedAngle(newString);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Writes the battle state only when chosenFleet is not 0, newGame is true and ships is not
     * null; otherwise it returns without creating a SaveManager. chosenFleet is unboxed first, so
     * a null value throws NullPointerException before the other checks run. As in saveGameState,
     * each item has its own try, so one failed write does not stop the others.
     */
    public void saveBattleState(boolean newGame, int[][][] ships, int byStage,
                           int byPage, int byRound, int byHP,
                           int byShield, int byAmmo, int byFuel,
                           int byEnergy, int byBreakdown, int byPrice,
                           Integer chosenFleet, int byXMax, int byYMax,
                           float[] fireEngine, int[] cursors, ShipData[] battleStatistics)
    {
        int i, r, t, h, j, len;

        String newString;

        // Only ships is null-checked here; fireEngine, cursors and battleStatistics are read below
        // without checks and throw NullPointerException if null.
        if((chosenFleet != 0)&&(newGame)&&(ships != null))
        {
            SaveManager saveManager = new SaveManager(context);

            // Save the state code
            try
            {
                saveManager.saveContinueStatus("32");
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the ships
            newString = "";
            // Uses the same three-level encoding as the defensive units in saveGameState, with the
            // shapes of ships[0] and ships[0][0] applied to every block.
            for (i = 0, len = ships.length;i < len;i++)
            {
                for (j = 0, h = ships[0].length;j < h;j++)
                {
                    for (r = 0, t = ships[0][0].length; r < t; r++)
                    {
                        newString = newString + ships[i][j][r];
                        newString = newString + "#";
                    }

                    newString = newString + "%";
                }

                newString = newString + "*";
            }

            try
            {
                saveManager.savePlanePositions(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the stats
            newString = "";
            // Thirteen values are written in this fixed order, each followed by '#', ending with
            // chosenFleet, byXMax and byYMax; a reader must take them in the same order. Example:
            // stage 2 and page 0 make the string start "2#0#".
            newString = newString + byStage;
            newString = newString + "#";
            newString = newString + byPage;
            newString = newString + "#";
            newString = newString + byRound;
            newString = newString + "#";
            newString = newString + byHP;
            newString = newString + "#";
            newString = newString + byShield;
            newString = newString + "#";
            newString = newString + byAmmo;
            newString = newString + "#";
            newString = newString + byFuel;
            newString = newString + "#";
            newString = newString + byEnergy;
            newString = newString + "#";
            newString = newString + byBreakdown;
            newString = newString + "#";
            newString = newString + byPrice;
            newString = newString + "#";
            newString = newString + chosenFleet;
            newString = newString + "#";
            newString = newString + byXMax;
            newString = newString + "#";
            newString = newString + byYMax;
            newString = newString + "#";

            try
            {
                saveManager.saveManualData(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the engine fired
            newString = "";
            // Floats are written as their text, so {0.5f, 1f} becomes "0.5#1.0#", stored through
            // saveShipsPositionAttack.
            for (r = 0, len = fireEngine.length; r < len; r++)
            {
                newString = newString + fireEngine[r];
                newString = newString + "#";
            }

            try
            {
                saveManager.saveShipsPositionAttack(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the cursors
            newString = "";
            // cursors are written as flat ints through saveDestroyedShips, so {3, 7} becomes
            // "3#7#".
            for (r = 0, len = cursors.length; r < len; r++)
            {
                newString = newString + cursors[r];
                newString = newString + "#";
            }

            try
            {
                saveManager.saveDestroyedShips(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // Save the battle's statistics; the row count comes from a fixed 24 x 16 table
            float[][] statisticsTable = new float[24][16];
            newString = "";
            // Only the length of statisticsTable is used, so this loop always runs 24 times.
            // battleStatistics must have at least 24 entries, none null, and entries after the
            // 24th are not written.
            for (r = 0, len = statisticsTable.length;r < len;r++)
            {
                // Each record writes sixteen fields, each followed by '#', and the record ends
                // with '%', so a reader splits records on '%' and fields on '#'.
                newString = newString + battleStatistics[r].getSlot();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getLane();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getCount();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getKind();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getTier();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getCost();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getScale();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getAngle();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getSpeedX();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getSpeedY();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getPosX();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getPosY();
                newString = newString + "#";
                // The boolean from getActive is written as "1" or "0" rather than "true" or
                // "false".
                if(battleStatistics[r].getActive())
                    newString = newString + "1";
                else
                    newString = newString + "0";
                newString = newString + "#";
                newString = newString + battleStatistics[r].getHits();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getScore();
                newString = newString + "#";
                newString = newString + battleStatistics[r].getHealth();
                newString = newString + "#";
                newString = newString + "%";
            }

            try
            {
                saveManager.saveShipsManual(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes state code "12", the three conditions, the online player count, the ranks and the
     * rewards table, each in its own try, so a failed write is printed and the rest still run.
     * conditions and presentRanks are read without null checks.
     */
    public void saveSessionStats(int[] conditions, int[] presentRanks, int onlinePlayers,
                                 int[][] rewardsPhase)
    {
        int r;
        String newString;

        SaveManager saveManager = new SaveManager(context);

        // Save the state code
        try
        {
            saveManager.saveContinueStatus("12");
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // Save the conditions
        newString = "" + conditions[0] + "#" + conditions[1] + "#" + conditions[2] + "#";

        try
        {
            saveManager.saveItems(newString);
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // Save the online players
        newString = "" + onlinePlayers;

        try
        {
            // The flag passed here is true, while savePlayerCount passes false for the same kind
            // of value.
            saveManager.savePlayerData(newString, true);
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // Save the ranks
        newString = "";
        // Ranks are joined without separators, as in saveAchievementList, so {3, 1, 2} becomes
        // "312"; the entries can be recovered only when each one is a single digit.
        for (r = 0; r < presentRanks.length; r++)
            newString = newString + presentRanks[r];

        try
        {
            saveManager.saveOwnedProperties(newString);
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // Save the rewards table
        saveRewardGrid(saveManager, rewardsPhase);
    }

    /**
     * Writes only the player count as decimal text through the SaveManager given. It differs from
     * the write in saveSessionStats only in the false flag.
     */
    public void savePlayerCount(SaveManager saveManager, int onlinePlayers)
    {
        String newString = "" + onlinePlayers;

        try
        {
            saveManager.savePlayerData(newString, false);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shared by saveGameState and saveSessionStats. A null rewardsPhase writes nothing. An empty
     * outer array writes "", because rewardsPhase[0] is only read inside the loop.
     */
    public void saveRewardGrid(SaveManager saveManager, int[][] rewardsPhase)
    {
        int r, t, len, h;

        String newString = "";

        if(rewardsPhase != null)
        {
            for (r = 0, len = rewardsPhase.length; r < len; r++)
            {
                // Example: {{1, 0}, {0, 2}} becomes "1#0#%0#2#%". A row shorter than row 0 throws
                // ArrayIndexOutOfBoundsException.
                for (t = 0, h = rewardsPhase[0].length; t < h; t++)
                {
                    newString = newString + rewardsPhase[r][t];
                    newString = newString + "#";
                }

                newString = newString + "%";
            }

            try
            {
                saveManager.saveRewardActions(newString);
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes only the three conditions, in the same "a#b#c#" form as saveGameState and
     * saveSessionStats, through a SaveManager made from the context.
     */
    public void saveTriple(int[] conditions)
    {
        String newString;

        SaveManager saveManager = new SaveManager(context);

        // Save the conditions
        newString = "" + conditions[0] + "#" + conditions[1] + "#" + conditions[2] + "#";

        try
        {
            saveManager.saveItems(newString);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public void saveFlags(boolean animationsON, boolean soundON, boolean playMusic)
    {
        // Initialize the save manager
        SaveManager saveManager = new SaveManager(context);

        // setMusicEnabled runs before and outside the try, so the music setting is passed on even
        // when the later writes fail.
        saveManager.setMusicEnabled(playMusic);

        try
        {
            // Both writes share one try, so an IOException from saveGraphicSetting skips
            // saveSoundEnabled. The flags are stored as "1" for true and "0" for false.
            if (animationsON)
                saveManager.saveGraphicSetting("1");
            else
                saveManager.saveGraphicSetting("0");

            if (soundON)
                saveManager.saveSoundEnabled("1");
            else
                saveManager.saveSoundEnabled("0");
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns 71 scaled x, y positions: indices 0 to 40 come from fixed base values and 41 to 70
     * from a three-column grid. Each value is a base number times its axis factor, rounded with
     * Math.round(float), so halves round up. Example with widthScaleFactor 0.5: the x of index 0
     * is -650 * 0.5 = -325.
     */
    public int[][] getPlanetCoordinates(float widthScaleFactor, float heightScaleFactor)
    {
        int currentX, currentY, initialXPosition, initialYPosition, incrementX, incrementY;

        // Has 71 rows, the same length as the array createDefaultState returns.
        int[][] currentPositions = new int[71][2];

        // Several fixed x bases are negative, so those x values stay negative for any positive
        // width factor; with both factors 1, index 0 is (-650, 1052).
        currentPositions[0][0] = Math.round(-650 * widthScaleFactor);
        currentPositions[0][1] = Math.round(1052 * heightScaleFactor);

        currentPositions[1][0] = Math.round(-600 * widthScaleFactor);
        currentPositions[1][1] = Math.round(905 * heightScaleFactor);

        currentPositions[2][0] = Math.round(-350 * widthScaleFactor);
        currentPositions[2][1] = Math.round(1016 * heightScaleFactor);

        currentPositions[3][0] = Math.round(-538 * widthScaleFactor);
        currentPositions[3][1] = Math.round(783 * heightScaleFactor);

        currentPositions[4][0] = Math.round(-300 * widthScaleFactor);
        currentPositions[4][1] = Math.round(893 * heightScaleFactor);

        currentPositions[5][0] = Math.round(-275 * widthScaleFactor);
        currentPositions[5][1] = Math.round(770 * heightScaleFactor);

        currentPositions[6][0] = Math.round(-400 * widthScaleFactor);
        currentPositions[6][1] = Math.round(649 * heightScaleFactor);

        currentPositions[7][0] = Math.round(-675 * widthScaleFactor);
        currentPositions[7][1] = Math.round(636 * heightScaleFactor);

        currentPositions[8][0] = Math.round(-538 * widthScaleFactor);
        currentPositions[8][1] = Math.round(526 * heightScaleFactor);

        currentPositions[9][0] = Math.round(-250 * widthScaleFactor);
        currentPositions[9][1] = Math.round(550 * heightScaleFactor);

        currentPositions[10][0] = Math.round(-125 * widthScaleFactor);
        currentPositions[10][1] = Math.round(661 * heightScaleFactor);

        currentPositions[11][0] = Math.round(-25 * widthScaleFactor);
        currentPositions[11][1] = Math.round(796 * heightScaleFactor);

        currentPositions[12][0] = Math.round(25 * widthScaleFactor);
        currentPositions[12][1] = Math.round(550 * heightScaleFactor);

        currentPositions[13][0] = Math.round(-38 * widthScaleFactor);
        currentPositions[13][1] = Math.round(441 * heightScaleFactor);

        currentPositions[14][0] = Math.round(-375 * widthScaleFactor);
        currentPositions[14][1] = Math.round(318 * heightScaleFactor);

        currentPositions[15][0] = Math.round(-325 * widthScaleFactor);
        currentPositions[15][1] = Math.round(429 * heightScaleFactor);

        currentPositions[16][0] = Math.round(-638 * widthScaleFactor);
        currentPositions[16][1] = Math.round(403 * heightScaleFactor);

        currentPositions[17][0] = Math.round(-663 * widthScaleFactor);
        currentPositions[17][1] = Math.round(269 * heightScaleFactor);

        currentPositions[18][0] = Math.round(-400 * widthScaleFactor);
        currentPositions[18][1] = Math.round(208 * heightScaleFactor);

        currentPositions[19][0] = Math.round(-113 * widthScaleFactor);
        currentPositions[19][1] = Math.round(183 * heightScaleFactor);

        currentPositions[20][0] = Math.round(-75 * widthScaleFactor);
        currentPositions[20][1] = Math.round(306 * heightScaleFactor);

        currentPositions[21][0] = Math.round(150 * widthScaleFactor);
        currentPositions[21][1] = Math.round(233 * heightScaleFactor);

        currentPositions[22][0] = Math.round(175 * widthScaleFactor);
        currentPositions[22][1] = Math.round(355 * heightScaleFactor);

        currentPositions[23][0] = Math.round(263 * widthScaleFactor);
        currentPositions[23][1] = Math.round(465 * heightScaleFactor);

        currentPositions[24][0] = Math.round(150 * widthScaleFactor);
        currentPositions[24][1] = Math.round(661 * heightScaleFactor);

        currentPositions[25][0] = Math.round(250 * widthScaleFactor);
        currentPositions[25][1] = Math.round(770 * heightScaleFactor);

        currentPositions[26][0] = Math.round(13 * widthScaleFactor);
        currentPositions[26][1] = Math.round(905 * heightScaleFactor);

        currentPositions[27][0] = Math.round(-50 * widthScaleFactor);
        currentPositions[27][1] = Math.round(1028 * heightScaleFactor);

        currentPositions[28][0] = Math.round(300 * widthScaleFactor);
        currentPositions[28][1] = Math.round(905 * heightScaleFactor);

        currentPositions[29][0] = Math.round(238 * widthScaleFactor);
        currentPositions[29][1] = Math.round(1016 * heightScaleFactor);

        currentPositions[30][0] = Math.round(575 * widthScaleFactor);
        currentPositions[30][1] = Math.round(1052 * heightScaleFactor);

        currentPositions[31][0] = Math.round(650 * widthScaleFactor);
        currentPositions[31][1] = Math.round(942 * heightScaleFactor);

        currentPositions[32][0] = Math.round(550 * widthScaleFactor);
        currentPositions[32][1] = Math.round(820 * heightScaleFactor);

        currentPositions[33][0] = Math.round(563 * widthScaleFactor);
        currentPositions[33][1] = Math.round(697 * heightScaleFactor);

        currentPositions[34][0] = Math.round(400 * widthScaleFactor);
        currentPositions[34][1] = Math.round(587 * heightScaleFactor);

        currentPositions[35][0] = Math.round(675 * widthScaleFactor);
        currentPositions[35][1] = Math.round(563 * heightScaleFactor);

        currentPositions[36][0] = Math.round(550 * widthScaleFactor);
        currentPositions[36][1] = Math.round(453 * heightScaleFactor);

        currentPositions[37][0] = Math.round(425 * widthScaleFactor);
        currentPositions[37][1] = Math.round(330 * heightScaleFactor);

        currentPositions[38][0] = Math.round(400 * widthScaleFactor);
        currentPositions[38][1] = Math.round(208 * heightScaleFactor);

        currentPositions[39][0] = Math.round(675 * widthScaleFactor);
        currentPositions[39][1] = Math.round(318 * heightScaleFactor);

        currentPositions[40][0] = Math.round(650 * widthScaleFactor);
        currentPositions[40][1] = Math.round(195 * heightScaleFactor);

        // The grid origin and steps are rounded once here, and the later grid positions are built
        // from these rounded ints, so each offset is a whole multiple of the rounded step. Example
        // with heightScaleFactor 0.5: incrementY = Math.round(48.5) = 49, so grid row 9 sits at
        // 540 - 9 * 49 = 99.
        initialXPosition = Math.round(930 * widthScaleFactor);
        initialYPosition = Math.round(1080 * heightScaleFactor);
        incrementX = Math.round(240 * widthScaleFactor);
        incrementY = Math.round(97 * heightScaleFactor);
        currentX = 0;
        currentY = 0;

        // The remaining positions form a grid of three columns
        for(int r = 41; r < 71; r++)
        {
            // currentX cycles 0, 1, 2 to pick the column, and currentY rises by one after each
            // third position, so the 30 grid positions fill 10 rows of 3. With both factors 1,
            // index 41 is (930, 1080), 42 is (1170, 1080), 43 is (1410, 1080) and 44 is (930,
            // 983).
            if(currentX == 0)
            {
                currentPositions[r][0] = Math.round(initialXPosition);
                currentPositions[r][1] = Math.round(initialYPosition - (currentY * incrementY));
                currentX = 1;
            }
            else if(currentX == 1)
            {
                currentPositions[r][0] = Math.round(initialXPosition + incrementX);
                currentPositions[r][1] = Math.round(initialYPosition - (currentY * incrementY));
                currentX = 2;
            }
            else
            {
                // The third column lies two steps right of the origin; after it, the row counter
                // rises, so the next row sits incrementY lower in y. With both factors 1, the last
                // index, 70, lands at (1410, 1080 - 9 * 97) = (1410, 207).
                currentPositions[r][0] = Math.round(initialXPosition + incrementX + incrementX);
                currentPositions[r][1] = Math.round(initialYPosition - (currentY * incrementY));
                currentX = 0;
                currentY++;
            }
        }

        return currentPositions;
    }

    /**
     * Picks one of ten label strings by testing thresholds from the top down in steps of 1000, and
     * the first threshold met wins. Example: 4500 fails 9000 down to 5000 and meets 4000, giving
     * range5. A value of 9000 or more gives range10, and 0 to 999 gives range1.
     */
    @SuppressWarnings("ResourceType")
    public String getRangeLabel(int range)
    {
        String rangeLabel = "";

        if (range >= 9000)
            rangeLabel = context.getResources().getString(R.string.range10);
        else if (range >= 8000)
            rangeLabel = context.getResources().getString(R.string.range9);
        else if (range >= 7000)
            rangeLabel = context.getResources().getString(R.string.range8);
        else if (range >= 6000)
            rangeLabel = context.getResources().getString(R.string.range7);
        else if (range >= 5000)
            rangeLabel = context.getResources().getString(R.string.range6);
        else if (range >= 4000)
            rangeLabel = context.getResources().getString(R.string.range5);
        else if (range >= 3000)
            rangeLabel = context.getResources().getString(R.string.range4);
        else if (range >= 2000)
            rangeLabel = context.getResources().getString(R.string.range3);
        else if (range >= 1000)
            rangeLabel = context.getResources().getString(R.string.range2);
        else if (range >= 0)
            rangeLabel = context.getResources().getString(R.string.range1);

        // A negative range matches no branch, so the empty string set at the start is returned.
        return rangeLabel;
    }

    /**
     * Returns 71 entries, all 0 except entry 0, which is 1; the length matches the 71 positions
     * from getPlanetCoordinates.
     */
    public int[] createDefaultState()
    {
        int playerPlanets[] = new int[71];
        Arrays.fill(playerPlanets, 0);
        playerPlanets[0] = 1;

        return playerPlanets;
    }

    /**
     * Returns one string from a 4 by 8 table rebuilt on each call. chunk must be 0 to 3 and number
     * 0 to 7, otherwise ArrayIndexOutOfBoundsException is thrown.
     */
    public String getKeyFragment(int chunk, int number)
    {
        String[][] keyFragment = new String[4][8];
        keyFragment[0][0] = "vnP0eH_vUuA";
        keyFragment[0][1] = "yoa4DcVKpPQ";
        keyFragment[0][2] = "D8PRgnxd2KM";
        keyFragment[0][3] = "rTIfyuSTp_g";
        keyFragment[0][4] = "uPvzELYQpp8";
        keyFragment[0][5] = "MDSPXhcgejQ";
        keyFragment[0][6] = "RmNojF1RZlg";
        keyFragment[0][7] = "pbK9vA0LHtw";

        keyFragment[1][0] = "W1tnee6AdCE";
        keyFragment[1][1] = "c4sROhlXu7o";
        keyFragment[1][2] = "y6lyP1U45vw";
        keyFragment[1][3] = "7JJczC2fQIg";
        keyFragment[1][4] = "BaZ7DU1W7wY";
        keyFragment[1][5] = "lYb6xXBJNrg";
        keyFragment[1][6] = "aIUgYdba9CE";
        keyFragment[1][7] = "dScqog3GfZI";

        keyFragment[2][0] = "0ASIiRjN1-w";
        keyFragment[2][1] = "2XqXFlyWGgU";
        keyFragment[2][2] = "BWr5lW3Yfns";
        keyFragment[2][3] = "mWURLXcBfio";
        keyFragment[2][4] = "lYvj26TYWXc";
        keyFragment[2][5] = "Vv1pA80IRhg";
        // In row 2, columns 5, 6 and 7 hold the same string, so getKeyFragment(2, 5), (2, 6) and
        // (2, 7) return equal values.
        keyFragment[2][6] = "Vv1pA80IRhg";
        keyFragment[2][7] = "Vv1pA80IRhg";

        keyFragment[3][0] = "ZJM1b0zb-CI";
        keyFragment[3][1] = "vo8KOmDq0eU";
        keyFragment[3][2] = "EbusoZZags0";
        keyFragment[3][3] = "1BIDecijLLo";
        keyFragment[3][4] = "1v3MK9-BH0o";
        keyFragment[3][5] = "PIL7bgqur8w";
        keyFragment[3][6] = "TNjRpShUKK8";
        keyFragment[3][7] = "crU8sDHEpf8";

        return keyFragment[chunk][number];
    }
}
