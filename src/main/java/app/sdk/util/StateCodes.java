package app.sdk.util;

/**
 * Byte constants numbered zero through four; the order they are declared in does not match their
 * values.
 */
public interface StateCodes {
        byte stateOne=1;
        byte stateTwo=2;


        byte stateZero=0;
        byte stateThree=3;
        byte stateFour=4;
}
