package admodel;

/** What is known of a loaded ad, as the ad manager service passes it on. */
public class AdInfo {
}
