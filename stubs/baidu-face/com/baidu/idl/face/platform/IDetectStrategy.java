// Stand-in for the Baidu face liveness SDK (not served, plain stand-in): the face-detect step of the camera device.
package com.baidu.idl.face.platform;

public interface IDetectStrategy {
    void setDetectStrategySoundEnable(boolean enable);
}
