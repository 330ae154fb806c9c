/*
 * One boolean query; implementers decide whether vehicle ids are overlaid.
 */
package ch.welnezo.welnezo.shared.services;

/**
 * Tells the vehicle screens whether to overlay each vehicle's id (a debugging aid).
 */
public interface ShowIDListener {

    boolean isIDShown();
}
