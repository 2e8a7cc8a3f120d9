// Stand-in for the Pangle personalization prompt type (DislikeDialog only holds it).
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
