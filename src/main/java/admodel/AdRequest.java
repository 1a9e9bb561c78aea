package admodel;

/** A request for one ad, as the ad manager service passes it on. */
public class AdRequest {
}
