/*
 * Spends the resources of active colonies on one kind of purchase per tick: building upgrades,
 * warships, defences or tech items. tick lets chooseStage possibly pick the kind from tValue, then
 * runs the matching buy method for every colony row that passes its thresholds, then rotates the
 * stage 0→1→2→3→0. Each buy method checks research counts and affordability, then deducts costs
 * from columns 4, 5 and 6 of the shared colonies array and records the purchase in place.
 * failCounts links the stages: failed building attempts pile up per colony and block stages 1–3 at
 * three, until a building succeeds.
 */
package org.belnolix.SpaceSTG3;

import android.util.Log;

import java.util.Arrays;

public class FleetPurchaser {
	/**
	 * Purchase kind for the current tick: 0 buildings, 1 warships, 2 defences, 3 tech items.
	 */
	private int stage = 0;
	/**
	 * One counter per colony row, indexed like the colonies array. It grows when a building step
	 * can't be paid and is reset by any successful building. Stages 1–3 skip a colony whose
	 * counter has reached 3.
	 */
	private int[] failCounts;

	/**
	 * length must be at least the number of colony rows later passed to tick, because failCounts
	 * is indexed by row.
	 */
	public FleetPurchaser(int length) {
		this.failCounts = new int[length];
		Arrays.fill(this.failCounts, 0);
	}

	public void tick(int[][] colonies, String[][] buildingRecords, String[][] warshipRecords, String[][] defenceRecords,
			String[][] techRecords, int tValue, int tOffset, int uVal, int[][][] defences, int curIndex,
			int[][][][] research) {
		// chooseStage may overwrite the stage left by the previous tick. For tValue from 150 to
		// 1800 it changes nothing, so the plain rotation holds.
		chooseStage(colonies, tValue, curIndex);
		switch (this.stage) {
		case 0:
			for (int i = 0; i < colonies.length; i++) {
				// A colony qualifies when column 3 is 1, column 7 is 0, column 4 is at least 200
				// and column 5 at least 150. It is offered two fifths of columns 4 and 5 with
				// integer division, so 500 and 300 become 200 and 120. Column 6 is passed whole.
				if ((colonies[i][3] == 1) && (colonies[i][7] == 0) && (colonies[i][4] >= 200)
						&& (colonies[i][5] >= 150)) {
					buyBuildings(colonies, buildingRecords, i, colonies[i][4] * 2 / 5, colonies[i][5] * 2 / 5,
							colonies[i][6], curIndex, research);
				}
			}
			break;
		case 1:
			for (int i = 0; i < colonies.length; i++) {
				// Warships also need a nonzero column 25 and fewer than three building failures.
				// They are offered four fifths, so 1000 in column 4 becomes 800.
				if ((colonies[i][25] > 0) && (colonies[i][3] == 1) && (colonies[i][7] == 0) && (colonies[i][4] >= 500)
						&& (colonies[i][5] >= 400) && (this.failCounts[i] < 3)) {
					buyWarships(colonies, defenceRecords, warshipRecords, i, colonies[i][4] * 4 / 5,
							colonies[i][5] * 4 / 5, colonies[i][6], -1, -1, curIndex, research, defences);
				}
			}
			break;
		case 2:
			for (int i = 0; i < colonies.length; i++) {
				// Unlike the other stages there is no column 7 test here; canBuildUnit decides by
				// column 7 instead. Only one fifth of the resources is offered.
				if ((colonies[i][26] > 0) && (colonies[i][3] == 1) && (colonies[i][4] >= 500) && (colonies[i][5] >= 400)
						&& (this.failCounts[i] < 3)) {
					buyDefences(colonies, defenceRecords, warshipRecords, i, colonies[i][4] / 5, colonies[i][5] / 5,
							colonies[i][6], defences, -1, -1, curIndex, research);
				}
			}
			break;
		case 3:
			for (int i = 0; i < colonies.length; i++) {
				// Tech items need a nonzero column 27. curIndex is passed as j, which buyItem
				// compares with 15.
				if ((colonies[i][27] > 0) && (colonies[i][3] == 1) && (colonies[i][7] == 0) && (colonies[i][4] >= 500)
						&& (colonies[i][5] >= 400) && (this.failCounts[i] < 3)) {
					buyItem(colonies, techRecords, i, colonies[i][4] / 5, colonies[i][5] / 5, colonies[i][6], -1,
							curIndex, research);
				}
			}
		}
		// Advances the stage for the next tick and wraps from 3 back to 0.
		if (this.stage >= 3) {
			this.stage = 0;
		} else {
			this.stage += 1;
		}
	}

	/**
	 * Math.round(Math.random() * 3) gives 0 and 3 with chance 1/6 each and 1 and 2 with chance 1/3
	 * each. Below 150 there is a 1-in-6 chance of a random stage, and buildings otherwise. Above
	 * 1800 there is a 1-in-6 chance of warships, and a random stage otherwise.
	 */
	private boolean chooseStage(int[][] userData, int uVal, int curIndex) {
		if (uVal < 150) {
			if ((int) Math.round(Math.random() * 3.0D) == 0) {
				this.stage = ((int) Math.round(Math.random() * 3.0D));
			} else {
				this.stage = 0;
			}
			if (PlanetView.debugLog) {}
		} else if (uVal > 1800) {
			if ((int) Math.round(Math.random() * 3.0D) == 0) {
				this.stage = 1;
			} else {
				this.stage = ((int) Math.round(Math.random() * 3.0D));
			}
			if (PlanetView.debugLog) {}
		}
		return false;
	}

	/**
	 * Sums columns 20 to 27, the eight building levels, so levels 2,1,0,0,1,0,0,0 give 4.
	 */
	private int countBuildings(int[][] userData, int curIndex) {
		int total = 0;
		for (int i = 20; i < 28; i++) {
			total += userData[curIndex][i];
		}
		return total;
	}

	// Walks the build order until one step matches the colony's current levels.
	public void buyBuildings(int[][] userData, String[][] buildingRecords, int curIndex, float money, float hydrogen,
			float power, int tmpAge, int[][][][] research) {
		// Column 8 caps the total of all building levels. With 4 levels built and column 8 at 4,
		// nothing is bought.
		if (userData[curIndex][8] - countBuildings(userData, curIndex) <= 0) {
			return;
		}
		// tryBuild returns true as soon as a step's level matches, whether or not it can be paid.
		// So one call tries at most one building and never passes over a blocked step. Steps for
		// buildings 1 and 2 at levels 1–4 get money and hydrogen doubled (4 × x / 2): tick's
		// two-fifths share of 500 is 200, which becomes 400.
		if (!tryBuild(userData, curIndex, 0, 1, money, hydrogen, power, buildingRecords, research)) {
			if (!tryBuild(userData, curIndex, 1, 1, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
				if (!tryBuild(userData, curIndex, 2, 1, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
					if (!tryBuild(userData, curIndex, 4, 1, money, hydrogen, power, buildingRecords, research)) {
						if (!tryBuild(userData, curIndex, 1, 2, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
							if (!tryBuild(userData, curIndex, 2, 2, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
								if (!tryBuild(userData, curIndex, 6, 1, money, hydrogen, power, buildingRecords, research)) {
									if (!tryBuild(userData, curIndex, 5, 1, money, hydrogen, power, buildingRecords, research)) {
										if (!tryBuild(userData, curIndex, 7, 1, money, hydrogen, power, buildingRecords, research)) {
											if (!tryBuild(userData, curIndex, 1, 3, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
												if (!tryBuild(userData, curIndex, 2, 3, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
													if (!tryBuild(userData, curIndex, 4, 2, money, hydrogen, power, buildingRecords, research)) {
														if (!tryBuild(userData, curIndex, 1, 4, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
															if (!tryBuild(userData, curIndex, 2, 4, 4.0F * money / 2.0F, 4.0F * hydrogen / 2.0F, power, buildingRecords, research)) {
																if (!tryBuild(userData, curIndex, 0, 2, money, hydrogen, power, buildingRecords, research)) {
																	if (!tryBuild(userData, curIndex, 7, 2, money, hydrogen, power, buildingRecords, research)) {
																		if (!tryBuild(userData, curIndex, 1, 5, money, hydrogen, power, buildingRecords, research)) {
																			if (!tryBuild(userData, curIndex, 2, 5, money, hydrogen, power, buildingRecords, research)) {
																				if (!tryBuild(userData, curIndex, 3, 1, money, hydrogen, power, buildingRecords, research)) {
																					if (!tryBuild(userData, curIndex, 6, 2, money, hydrogen, power, buildingRecords, research)) {
																						if (!tryBuild(userData, curIndex, 5, 2, money, hydrogen, power, buildingRecords, research)) {
																							if (!tryBuild(userData, curIndex, 4, 3, money, hydrogen, power, buildingRecords, research)) {
																								if (!tryBuild(userData, curIndex, 1, 6, money, hydrogen, power, buildingRecords, research)) {
																									if (!tryBuild(userData, curIndex, 2, 6, money, hydrogen, power, buildingRecords, research)) {
																										if (!tryBuild(userData, curIndex, 3, 2, money, hydrogen, power, buildingRecords, research)) {
																											if (!tryBuild(userData, curIndex, 0, 3, money, hydrogen, power, buildingRecords, research)) {
																												if (!tryBuild(userData, curIndex, 1, 7, money, hydrogen, power, buildingRecords, research)) {
																													if (!tryBuild(userData, curIndex, 2, 7, money, hydrogen, power, buildingRecords, research)) {
																														if (!tryBuild(userData, curIndex, 3, 3, money, hydrogen, power, buildingRecords, research)) {
																															if (!tryBuild(userData, curIndex, 5, 3, money, hydrogen, power, buildingRecords, research)) {
																																if (!tryBuild(userData, curIndex, 4, 4, money, hydrogen, power, buildingRecords, research)) {
																																	if (!tryBuild(userData, curIndex, 1, 8, money, hydrogen, power, buildingRecords, research)) {
																																		if (!tryBuild(userData, curIndex, 2, 8, money, hydrogen, power, buildingRecords, research)) {
																																			if (!tryBuild(userData, curIndex, 3, 4, money, hydrogen, power, buildingRecords, research)) {
																																				if (!tryBuild(userData, curIndex, 1, 9, money, hydrogen, power, buildingRecords, research)) {
																																					if (!tryBuild(userData, curIndex, 2, 9, money, hydrogen, power, buildingRecords, research)) {
																																						if (!tryBuild(userData, curIndex, 1, 10, money, hydrogen, power, buildingRecords, research)) {
																																							if (!tryBuild(userData, curIndex, 4, 5, money, hydrogen, power, buildingRecords, research)) {
																																								if (!tryBuild(userData, curIndex, 1, 11, money, hydrogen, power, buildingRecords, research)) {
																																									if (!tryBuild(userData, curIndex, 2, 10, money, hydrogen, power, buildingRecords, research)) {
																																										if (!tryBuild(userData, curIndex, 2, 11, money, hydrogen, power, buildingRecords, research)) {
																																											tryBuild(userData, curIndex, 5, 4, money, hydrogen, power, buildingRecords, research);
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A step matches when building index sits exactly at level − 1 and its research count is
	 * nonzero. For example, (1, 2) matches when column 21 is 1. A matched step is reported even if
	 * buildIfAffordable bought nothing.
	 */
	private boolean tryBuild(int[][] userData, int curIndex, int index, int level, float money, float hydrogen,
			float power, String[][] recordSet, int[][][][] research) {
		boolean matched = false;
		if ((userData[curIndex][(20 + index)] == level - 1) && (getCount(0, index, 0, research) > 0)) {
			buildIfAffordable(index, money, hydrogen, power, recordSet, curIndex, userData, research);
			matched = true;
		}
		return matched;
	}

	/**
	 * Requires column 20 (building 0) above zero and column 7 at zero. Buildings use category 0 in
	 * scaledCost, so the record's base costs are taken unscaled. All three resources are checked
	 * before any is deducted.
	 */
	private void buildIfAffordable(int index, float money, float hydrogen, float power, String[][] buildingRecords,
			int curIndex, int[][] userData, int[][][][] research) {
		if ((userData[curIndex][20] > 0) && (userData[curIndex][7] == 0) && (getCount(0, index, 0, research) > 0)) {
			if (money >= scaledCost(0, 1, Integer.parseInt(buildingRecords[index][2]), research)) {
				if (hydrogen >= scaledCost(0, 1, Integer.parseInt(buildingRecords[index][3]), research)) {
					if (power >= scaledCost(0, 1, Integer.parseInt(buildingRecords[index][4]), research)) {
						userData[curIndex][4] -= scaledCost(0, 1, Integer.parseInt(buildingRecords[index][2]),
								research);
						userData[curIndex][5] -= scaledCost(0, 1, Integer.parseInt(buildingRecords[index][3]),
								research);
						userData[curIndex][6] -= scaledCost(0, 1, Integer.parseInt(buildingRecords[index][4]),
								research);
						userData[curIndex][(20 + index)] += 1;
						// A successful building clears the counter, which opens stages 1–3 again
						// for this colony.
						this.failCounts[curIndex] = 0;
						if (PlanetView.debugLog) {
							Log.i("SUKCES", "BUY: " + userData[curIndex][(20 + index)] + " " + buildingRecords[index][0]);
							PlanetView.showDebugMessage(
									"B " + userData[curIndex][(20 + index)] + " " + buildingRecords[index][0],
									curIndex, false);
						}
					}
				} else if ((userData[curIndex][21] < 7) && (userData[curIndex][8] - userData[curIndex][9] > 0)) {
					// A shortage of money or hydrogen counts as a failure only while column 21 is
					// below 7 and column 8 exceeds column 9. A shortage of power never counts.
					this.failCounts[curIndex] += 1;
				}
			} else if ((userData[curIndex][21] < 7) && (userData[curIndex][8] - userData[curIndex][9] > 0)) {
				this.failCounts[curIndex] += 1;
			}
		}
	}

	/**
	 * Nothing is bought once totalPower over all active colonies reaches 800. An index of −1 picks
	 * a random type, and an amount of −1 means the largest affordable count.
	 */
	public void buyWarships(int[][] userData, String[][] defenceRecords, String[][] warshipRecords, int curIndex,
			float money, float hydrogen, float power, int index, int amount, int curInt, int[][][][] research,
			int[][][] defences) {
		if (totalPower(userData, defenceRecords, warshipRecords, defences) >= 800) {
			return;
		}
		if (index == -1) {
			for (int i = 0; i < 4; i++) {
				// Gives types 2 to 7. Up to four draws stop at the first type with a nonzero
				// research count; otherwise the last draw is kept and fails the research check
				// below.
				index = (int) Math.round(Math.random() * 5.0D) + 2;
				if (getCount(1, index, 0, research) > 0) {
					break;
				}
			}
		}
		if (amount == -1) {
			amount = maxAffordable(money, hydrogen, power, index, warshipRecords, 1, research);
			// For types below 5, more than 15 affordable units are halved, so 17 becomes 8.
			if ((amount > 15) && (index < 5)) {
				amount /= 2;
			}
		}
		if (amount > 100) {
			Log.i("INFO", "Enormous enemy BUILD - ship error");
			Log.i("INFO", "Enormous enemy BUILD ilosc:" + amount + "," + curIndex + "," + money + "," + hydrogen + ","
					+ power + "," + index);
			amount = 25;
		}
		// Only the first matching branch applies. With amount 25, column 25 at 1 gives 10 and at 2
		// gives 20. With amount 35, column 25 at 3 gives 30. At 4 or more there is no cap.
		if ((amount > 10) && (userData[curIndex][25] <= 1)) {
			amount = 10;
		} else if ((amount > 20) && (userData[curIndex][25] <= 2)) {
			amount = 20;
		} else if ((amount > 30) && (userData[curIndex][25] <= 3)) {
			amount = 30;
		}
		// A type is allowed only while column 25 × 3 exceeds its index, so column 25 at 2 permits
		// types up to 5.
		if ((getCount(1, index, 0, research) > 0) && (userData[curIndex][25] * 3 > index)
				&& (userData[curIndex][20] > 0)) {
			if ((money >= scaledCost(1, amount, Integer.parseInt(warshipRecords[index][2]), research))
					&& (hydrogen >= scaledCost(1, amount, Integer.parseInt(warshipRecords[index][3]), research))
					&& (power >= scaledCost(1, amount, Integer.parseInt(warshipRecords[index][4]), research))) {
				userData[curIndex][4] -= scaledCost(1, amount, Integer.parseInt(warshipRecords[index][2]), research);
				userData[curIndex][5] -= scaledCost(1, amount, Integer.parseInt(warshipRecords[index][3]), research);
				userData[curIndex][6] -= scaledCost(1, amount, Integer.parseInt(warshipRecords[index][4]), research);
				// Warship counts sit in columns 12 to 19, one per type; totalPower reads the same
				// columns.
				userData[curIndex][(12 + index)] += amount;
				if (PlanetView.debugLog) {
					Log.i("SUKCES", "BUY: " + amount + " " + warshipRecords[index][0]);
					PlanetView.showDebugMessage("W " + curIndex + " " + warshipRecords[index][0] + " w licz " + amount,
							curIndex, false);
				}
			}
		}
	}

	/**
	 * Follows the same flow as buyWarships, using defence records and column 26. Returns true only
	 * when canBuildUnit stops a randomly picked purchase; otherwise it returns false whether or
	 * not anything was bought.
	 */
	public boolean buyDefences(int[][] userData, String[][] defenceRecords, String[][] warshipRecords, int curIndex,
			float money, float hydrogen, float power, int[][][] defences, int index, int amount, int val,
			int[][][][] research) {
		if (totalPower(userData, defenceRecords, warshipRecords, defences) >= 800) {
			return false;
		}
		if (index == -1) {
			for (int i = 0; i < 3; i++) {
				// Gives types 0 to 5, with up to three draws looking for a nonzero research count.
				index = (int) Math.round(Math.random() * 5.0D);
				if (getCount(2, index, 0, research) > 0) {
					break;
				}
			}
			if (canBuildUnit(userData, curIndex, index, defences)) {
				return true;
			}
		}
		if (amount == -1) {
			amount = maxAffordable(money, hydrogen, power, index, defenceRecords, 2, research);
			if ((amount > 15) && (index < 5)) {
				amount /= 2;
			}
		}
		if (amount > 100) {
			Log.i("INFO", "Enormous enemy BUILD - defence error");
			Log.i("INFO", "Enormous enemy BUILD ilosc:" + amount + "," + curIndex + "," + money + "," + hydrogen + ","
					+ power + "," + index);
			amount = 50;
		}
		// Caps by column 26 in the same way: 20 at level 1 or below, 30 at 2, 40 at 3.
		if ((amount > 20) && (userData[curIndex][26] <= 1)) {
			amount = 20;
		} else if ((amount > 30) && (userData[curIndex][26] <= 2)) {
			amount = 30;
		} else if ((amount > 40) && (userData[curIndex][26] <= 3)) {
			amount = 40;
		}
		if ((getCount(2, index, 0, research) > 0) && (userData[curIndex][26] * 3 > index)
				&& (userData[curIndex][20] > 0)) {
			if ((money >= scaledCost(2, amount, Integer.parseInt(defenceRecords[index][2]), research))
					&& (hydrogen >= scaledCost(2, amount, Integer.parseInt(defenceRecords[index][3]), research))
					&& (power >= scaledCost(2, amount, Integer.parseInt(defenceRecords[index][4]), research))) {
				userData[curIndex][4] -= scaledCost(2, amount, Integer.parseInt(defenceRecords[index][2]), research);
				userData[curIndex][5] -= scaledCost(2, amount, Integer.parseInt(defenceRecords[index][3]), research);
				userData[curIndex][6] -= scaledCost(2, amount, Integer.parseInt(defenceRecords[index][4]), research);
				// Defence counts go into the defences slots through PlanetView.addDefence, not
				// into a colonies column.
				PlanetView.addDefence(curIndex, index, amount, defences);
				if (PlanetView.debugLog) {
					Log.i("SUKCES", "BUY: " + amount + " " + defenceRecords[index][0]);
					PlanetView.showDebugMessage("O " + curIndex + " " + defenceRecords[index][0] + " w licz " + amount,
							curIndex, false);
				}
			}
		}
		return false;
	}

	/**
	 * A true result makes buyDefences return without buying. With column 7 at 1 or 2, it is true
	 * for types 4–5 or when more than 100 units of types 0–3 exist. With column 7 at 0, it is true
	 * above 200 units, has a 1/6 chance above 100, and a 1/4 chance above 50. Any other column 7
	 * value gives false.
	 */
	private boolean canBuildUnit(int[][] userData, int curIndex, int index, int[][][] defences) {
		return ((userData[curIndex][7] == 1) || (userData[curIndex][7] == 2))
				? ((index > 3) || (countUnits(curIndex, defences) > 100))
				: (userData[curIndex][7] == 0) && ((countUnits(curIndex, defences) > 200)
						|| ((countUnits(curIndex, defences) > 100)
								? ((int) Math.round(Math.random() * 3.0D) == 0)
								: ((countUnits(curIndex, defences) > 50) && ((int) Math.round(Math.random() * 2.0D) == 0))));
	}

	/**
	 * Buys exactly one item. When j is above 15, a draw of 1 becomes 2. Returns true only when
	 * shouldSkipStage rejects a random pick.
	 */
	public boolean buyItem(int[][] userData, String[][] techRecords, int curIndex, float money, float hydrogen,
			float power, int index, int j, int[][][][] research) {
		if (index == -1) {
			for (int i = 0; i < 2; i++) {
				// Gives items 0 to 7, with up to two draws.
				index = (int) Math.round(Math.random() * 7.0D);
				if ((index == 1) && (j > 15)) {
					index = 2;
				}
				if (getCount(3, index, 0, research) > 0) {
					break;
				}
			}
			if (shouldSkipStage(index, userData, curIndex)) {
				return true;
			}
		}
		if ((getCount(3, index, 0, research) > 0) && (userData[curIndex][27] * 3 > index)
				&& (userData[curIndex][20] > 0)) {
			if ((money >= scaledCost(3, 1, Integer.parseInt(techRecords[index][2]), research))
					&& (hydrogen >= scaledCost(3, 1, Integer.parseInt(techRecords[index][3]), research))
					&& (power >= scaledCost(3, 1, Integer.parseInt(techRecords[index][4]), research))) {
				userData[curIndex][4] -= scaledCost(3, 1, Integer.parseInt(techRecords[index][2]), research);
				userData[curIndex][5] -= scaledCost(3, 1, Integer.parseInt(techRecords[index][3]), research);
				userData[curIndex][6] -= scaledCost(3, 1, Integer.parseInt(techRecords[index][4]), research);
				// Item counts sit in columns 28 to 35, one per item.
				userData[curIndex][(28 + index)]++;
				if (PlanetView.debugLog) {
					Log.i("SUKCES", "BUY: 1 " + techRecords[index][0]);
					PlanetView.showDebugMessage("T " + curIndex + " " + techRecords[index][0] + " w licz 1", 1, false);
				}
			}
		}
		return false;
	}

	/**
	 * Rejects items 0 and 1, rejects item 7 once its own count (column 28 + 7 = 35) is nonzero,
	 * and rejects item 3 one time in six.
	 */
	private boolean shouldSkipStage(int index, int[][] userData, int curIndex) {
		return (index == 0)
				|| (index == 1) || ((index == 7) && (userData[curIndex][35] > 0))
				|| ((index == 3) && ((int) Math.round(Math.random() * 3.0D) == 0));
	}

	/**
	 * Divides each resource by its unit cost, truncates, and normally keeps the smallest result.
	 * With costs of 100, resources of 1000, 600 and 900 give 10, 6 and 9, and the result is 6. If
	 * the money count is below both others, it is returned unchanged.
	 */
	private int maxAffordable(float money, float hydrogen, float power, int index, String[][] productRecords,
			int type, int[][][][] research) {
		int leastVal = (int) (money / scaledCost(type, 1, Integer.parseInt(productRecords[index][2]), research));
		int hydrogenCount = (int) (hydrogen / scaledCost(type, 1, Integer.parseInt(productRecords[index][3]), research));
		int powerCount = (int) (power / scaledCost(type, 1, Integer.parseInt(productRecords[index][4]), research));
		if (powerCount == 0) {
			leastVal = Math.min((int) (money / leastVal), (int) (hydrogen / hydrogenCount));
		} else if ((leastVal >= hydrogenCount) || (leastVal >= powerCount)) {
			if (hydrogenCount < powerCount) {
				leastVal = hydrogenCount;
			} else {
				leastVal = powerCount;
			}
		}
		return leastVal;
	}

	/**
	 * Counts only units of defence types 0 to 3 for colony ind; each of the four calls rescans
	 * every slot.
	 */
	public int countUnits(int ind, int[][][] defences) {
		return 0 + countUnitsOfType(ind, 0, defences) + countUnitsOfType(ind, 1, defences) + countUnitsOfType(ind, 2, defences)
				+ countUnitsOfType(ind, 3, defences);
	}

	/**
	 * Buckets each slot's count (slot[1]) by its type (slot[0]), which must be in 0–7. The slot
	 * count comes from colony 0's row, so every colony needs at least that many slots.
	 */
	private int countUnitsOfType(int ind, int type, int[][][] defences) {
		int[] units = new int[8];
		for (int i = 0; i < defences[0].length; i++) {
			units[defences[ind][i][0]] += defences[ind][i][1];
		}
		return units[type];
	}

	// Categories 1-3 scale the base cost by a research percentage; others use the base cost.
	public int scaledCost(int cat, int amount, int baseCost, int[][][][] research) {
		return cat == 1 ? Math.round(getStatValue(0, 5, 2, research) * baseCost / 100) * amount
				: cat == 2 ? Math.round(getStatValue(0, 6, 2, research) * baseCost / 100) * amount
				: cat == 3 ? Math.round(getStatValue(0, 7, 2, research) * baseCost / 100) * amount : baseCost * amount;
	}

	/**
	 * Reads field 5 of the PlanetView.cellGrid entry for the item's current research level, which
	 * is research[cat][index1][index2][0].
	 */
	public int getStatValue(int cat, int index1, int index2, int[][][][] research) {
		return PlanetView.cellGrid[cat][index1][index2][research[cat][index1][index2][0]][5];
	}

	/**
	 * Every buy method allows an item only when this value is nonzero.
	 */
	public int getCount(int cat, int index1, int index2, int[][][][] research) {
		return research[cat][index1][index2][0];
	}

	/**
	 * For each active colony (column 3 is 1), adds each warship count in columns 12–19 times field
	 * 7 of its warship record. It also adds each defence slot's count times field 7 of that type's
	 * defence record. The total is shared, so at 800 no colony buys warships or defences.
	 */
	public int totalPower(int[][] userData, String[][] defenceRecords, String[][] warshipRecords, int[][][] defences) {
		int strength = 0;
		for (int i = 0; i < userData.length; i++) {
			if (userData[i][3] == 1) {
				strength = strength + userData[i][12] * Integer.parseInt(warshipRecords[0][7])
						+ userData[i][13] * Integer.parseInt(warshipRecords[1][7])
						+ userData[i][14] * Integer.parseInt(warshipRecords[2][7])
						+ userData[i][15] * Integer.parseInt(warshipRecords[3][7])
						+ userData[i][16] * Integer.parseInt(warshipRecords[4][7])
						+ userData[i][17] * Integer.parseInt(warshipRecords[5][7])
						+ userData[i][18] * Integer.parseInt(warshipRecords[6][7])
						+ userData[i][19] * Integer.parseInt(warshipRecords[7][7]);
				for (int j = 0; j < 8; j++) {
					// Defences add strength by type from the 8 slots of each colony's defences
					// entry.
					strength += defences[i][j][1] * Integer.parseInt(defenceRecords[defences[i][j][0]][7]);
				}
			}
		}
		return strength;
	}
}
