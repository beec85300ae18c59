// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    /**
     * Goals are only stored, never started or ticked.
     */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
    }

    public List<Entry> getAvailableGoals() {
        return List.copyOf(goals);
    }

    public record Entry(int priority, Goal goal) {
    }
}
