/*
 * Holds one ship's mutable state as package-private fields, each with a plain getter and setter.
 * There is no constructor, validation or derived value, so a new instance starts with every number
 * at zero and active set to false.
 */
package org.belnolix.SpaceSTG3;

// ShipData stores the state of a single ship:
// position, speed, scale, angle and several counters
public class ShipData {
    /**
     * The fields are package-private, so code in this package can change them without going
     * through the setters.
     */
    float posX;
    float posY;
    float speedX;
    float speedY;
    float scale;
    float angle;
    int hits;
    int tier;
    int lane;
    int health;
    int score;
    int kind;
    /**
     * Left false by default, so ships made by ShipDataHelper.createShipArray start inactive until
     * setActive(true) is called.
     */
    boolean active;
    int count;
    int slot;
    /**
     * ShipDataHelper.extractStats reads cost and tier as a pair for ships at index 16 and above.
     */
    int cost;

    public int getHealth() {
        return health;
    }

    /**
     * Any value is stored as given, including zero or negative health, because the class checks no
     * ranges.
     */
    public void setHealth(int health) {
        this.health = health;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
    
    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float getSpeedX() {
        return speedX;
    }

    public void setSpeedX(float speedX) {
        this.speedX = speedX;
    }

    public float getSpeedY() {
        return speedY;
    }

    public void setSpeedY(float speedY) {
        this.speedY = speedY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public int getSlot()
    {
       	return slot;
    }

    public void setSlot(int slot)
    {
    	this.slot = slot;
    }

    public int getLane()
    {
       	return lane;
    }

    public void setLane(int lane)
    {
    	this.lane = lane;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

}
