/*
 * Pass-through layer in which each method forwards to the matching load method on the SaveManager
 * it is handed and returns the result unchanged. Callers can read saved bonuses, ships, planets,
 * technologies and other game state without calling SaveManager directly. The class holds no
 * state, and any null results or exceptions come from SaveManager itself.
 */
package org.belnolix.SpaceSTG3;

public class SaveManagerAccessor {

    public int[] getBonuses(SaveManager saveManager) {
        return saveManager.loadBonuses();
    }

    public float getSpeedAngle(SaveManager saveManager) {
        return saveManager.loadSpeedAngle();
    }

    public int[] getAchievements(SaveManager saveManager) {
        return saveManager.loadAchievements();
    }

    public Integer getSavedPlanetCount(SaveManager saveManager) {
        return saveManager.loadSavedPlanetCount();
    }

    public int[][][] getBuilding(SaveManager saveManager) {
        return saveManager.loadBuilding();
    }

    public int[][][] getDefense(SaveManager saveManager) {
        return saveManager.loadDefense();
    }

    public int[][] getSquads(SaveManager saveManager) {
        return saveManager.loadSquads();
    }

    public float[][] getShipCompData(SaveManager saveManager) {
        // Six getters pass null as the single argument to their load method: getShipCompData,
        // getShipData, getPlanetData, getPlanePositions, getShipsPositionAttack and
        // getShipsManual. What null selects is decided by SaveManager.
        return saveManager.loadShipCompData(null);
    }

    public float[][] getShipData(SaveManager saveManager) {
        return saveManager.loadShipData(null);
    }

    public int[][] getPlanetData(SaveManager saveManager) {
        return saveManager.loadPlanetData(null);
    }

    public int[] getStatistics(SaveManager saveManager) {
        return saveManager.loadStatistics();
    }

    public int[] getParameters(SaveManager saveManager) {
        return saveManager.loadParameters();
    }

    public int getTime(SaveManager saveManager) {
        return saveManager.loadTime();
    }

    public int[][] getTasks(SaveManager saveManager) {
        return saveManager.loadTasks();
    }

    public int[][] getActions(SaveManager saveManager) {
        return saveManager.loadActions();
    }

    /**
     * The player flag is forwarded unchanged.
     */
    public int[][][][] getTechnologies(SaveManager saveManager, boolean player) {
        return saveManager.loadTechnologies(player);
    }

    public int[] getItems(SaveManager saveManager) {
        return saveManager.loadItems();
    }

    public Integer getInvisibility(SaveManager saveManager) {
        return saveManager.loadInvisibility();
    }

    public Integer getInvisibilityComp(SaveManager saveManager) {
        return saveManager.loadInvisibilityComp();
    }

    public int[][][] getPlanePositions(SaveManager saveManager) {
        return saveManager.loadPlanePositions(null);
    }

    public int[] getManualData(SaveManager saveManager) {
        return saveManager.loadManualData();
    }

    public float[] getShipsPositionAttack(SaveManager saveManager) {
        return saveManager.loadShipsPositionAttack(null);
    }

    public int[] getDestroyedShips(SaveManager saveManager) {
        return saveManager.loadDestroyedShips();
    }

    public ShipData[] getShipsManual(SaveManager saveManager) {
        return saveManager.loadShipsManual(null);
    }
}
