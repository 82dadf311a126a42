package com.eltadex.lewan.model;

/**
 * 游戏（/game/games）
 */
public class GameBean {
}
