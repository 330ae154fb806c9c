/*
 * Carries one feedback submission; FeedbackService fills it and IFeedbackApi posts it as the
 * request body.
 */
package ch.welnezo.welnezo.feedback.models;

//POJO 
@SuppressWarnings("PublicField")
public class Feedback {
    public String lng;
    public int numberOfStars;
    public String message;
    public String udid;
    public int userId;
    public String username;
    public String email;
}
