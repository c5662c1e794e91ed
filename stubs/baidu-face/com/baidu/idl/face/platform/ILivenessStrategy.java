// Stand-in for the Baidu face liveness SDK (not served, plain stand-in): the liveness step of the camera device.
package com.baidu.idl.face.platform;

public interface ILivenessStrategy {
    void setLivenessStrategySoundEnable(boolean enable);
}
