/*
 * Starts an empty libGDX app through BlankApp so particle files and the pack can load. It checks
 * that a system's create hands out pooled sprites placed at the given point under the given group.
 * It also checks that free detaches a sprite and hands it out again, and that freeAll clears
 * whatever is left.
 */
package com.selrelio.core.exSprite.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.util.BlankApp;
import com.selrelio.host.GameHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Particle sprites come from and go back to their system's pool. */
@RunWith(RobolectricTestRunner.class)
public class GParticleSystemTest {
	private final Group group = new Group();

	@Before
	public void start() {
		new GameHost(Robolectric.buildActivity(BlankApp.class).setup().get());
	}

	@Test
	public void freedSpriteIsHandedOutAgain() {
		GParticleSystem system = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 2);
		GParticleSprite sprite = system.create(10, 20, group);
		assertSame(group, sprite.getParent());
		assertEquals(20, sprite.getY(), 0);
		// While the first sprite is still held, another create gives a different one.
		assertNotSame(sprite, system.create(0, 0, null));
		sprite.free();
		assertNull(sprite.getParent());
		// After free, the same sprite object comes back from create.
		assertSame(sprite, system.create(0, 0, null));
	}

	@Test
	public void finishedEffectFreesItselfButContinuousGoesOn() {
		GParticleSprite once = new GParticleSystem("UI_begin.p", "particle.pack", 1, 1).create(0, 0, group);
		GParticleSprite looping = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1).create(0, 0, group);
		// Ten acts of half a second let the one-shot effect end and free itself, while the looping
		// one stays attached.
		for (int i = 0; i < 10; i++)
			group.act(0.5f);
		assertNull(once.getParent());
		assertSame(group, looping.getParent());
		GParticleSystem.freeAll();
		assertEquals(0, group.getChildren().size);
	}
}
