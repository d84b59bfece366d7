/*
 * Pairs a guide object with a topic reply, so both can be handed around as one serializable value.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so serialization uses the id the JVM computes from the class
 * shape.
 */
@SuppressWarnings("serial")
public class BBSPostStarter implements Serializable {
	private GoddnessGuide godnessGuide;
	private BBSPostReply topic;

	public BBSPostReply getTopic() {
		return topic;
	}

	public void setTopic(BBSPostReply topic) {
		this.topic = topic;
	}

	public GoddnessGuide getGodnessGuide() {
		return godnessGuide;
	}

	public void setGodnessGuide(GoddnessGuide godnessGuide) {
		this.godnessGuide = godnessGuide;
	}

}
