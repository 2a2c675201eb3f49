/*
 * Converts World Cup group response models into display groups, walking down the tree: each group
 * gets its competitors and rounds, each round its events, and each event its stakes. At every
 * level, a list that CollectionUtils.isEmpty rejects becomes a fresh empty ArrayList rather than
 * being passed on. The public entry point sorts the finished groups by name.
 */
package worldcup;

import app.velderio.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.CompetitorModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.EventItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.PredictionStake;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.Round;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.WorldCupGroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.Competitor;
import models.Group;
import models.GroupEvent;
import models.GroupRound;
import models.Stake;

/**
 * Mapper for World Cup Group data
 */
public final class WorldCupGroupMapper {

    private static int compareGroups(final Group a, final Group b) {
        // String.compareTo is case-sensitive and lexicographic, so "B" sorts before "a"; a null
        // name throws.
        return a.getName().compareTo(b.getName());
    }

    private static List<Competitor> toCompetitors(List<CompetitorModel> items) {
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>();
        }

        final List<Competitor> list = new ArrayList<>(items.size());
        for (CompetitorModel model : items) {
            final Competitor competitor = toCompetitor(model);
            list.add(competitor);
        }
        return list;
    }

    private static Competitor toCompetitor(CompetitorModel model) {
        // Negative flag IDs become positive, for example -7 becomes 7; the minimum value of the
        // type stays negative under Math.abs.
        return new Competitor(model.getName(), Math.abs(model.getFlagId()));
    }

    private static GroupEvent toEvent(EventItem model) {
        return new GroupEvent(
                model.getId(),
                model.getHomeTeam(),
                model.getAwayTeam(),
                model.getDate(),
                model.getEventState() == 1,
                toStakes(model.getId(), model.getStakeType().getStakes()));
    }

    private static List<GroupEvent> toEvents(List<EventItem> items) {
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>();
        }

        final List<GroupEvent> list = new ArrayList<>(items.size());
        for (EventItem item : items) {
            final GroupEvent event = toEvent(item);
            list.add(event);
        }

        return list;
    }

    private static Group toGroup(WorldCupGroupModel model) {
        return new Group(
                model.getName(),
                toCompetitors(model.getCompetitorModels()),
                toRounds(model.getRounds())
        );
    }

    /**
     * For each {@link WorldCupGroupModel} create a new {@link Group}, sorted by name
     *
     * @param items The requesting collection
     * @return A collection with all groups
     */
    public static ArrayList<Group> toGroups(List<WorldCupGroupModel> items) {
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>();
        }

        final ArrayList<Group> list = new ArrayList<>(items.size());
        for (WorldCupGroupModel model : items) {
            final Group group = toGroup(model);
            list.add(group);
        }
        // Collections.sort is stable, so groups with equal names keep their response order.
        Collections.sort(list, (a, b) -> compareGroups(a, b));
        return list;
    }

    private static List<GroupRound> toRounds(List<Round> items) {
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>();
        }
        final List<GroupRound> list = new ArrayList<>(items.size());
        for (Round item : items) {
            final GroupRound round = toRound(item);
            list.add(round);
        }
        return list;
    }

    private static GroupRound toRound(Round item) {
        return new GroupRound(item.getRoundNumber(), toEvents(item.getEvents()));
    }

    private static Stake toStake(int eventID, PredictionStake stakeModel) {
        return new Stake(
                stakeModel.getId(),
                eventID,
                stakeModel.getName(),
                stakeModel.getStatus(),
                stakeModel.getPercent(),
                true
        );
    }

    private static List<Stake> toStakes(int eventID, List<PredictionStake> stakeModels) {
        if (CollectionUtils.isEmpty(stakeModels)) {
            return new ArrayList<>();
        }
        final List<Stake> list = new ArrayList<>(stakeModels.size());
        for (PredictionStake stakeModel : stakeModels) {
            final Stake stake = toStake(eventID, stakeModel);
            list.add(stake);
        }
        return list;
    }
}
