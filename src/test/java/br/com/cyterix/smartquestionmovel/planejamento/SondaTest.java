package br.com.cyterix.smartquestionmovel.planejamento;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

@RunWith(AppTestRunner.class)
public class SondaTest {
	static String dump(Object o) {
		StringBuilder b = new StringBuilder(o.getClass().getSimpleName() + "{");
		for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) for (java.lang.reflect.Field f : c.getDeclaredFields()) {
			if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
			f.setAccessible(true);
			try { Object v = f.get(o); b.append(f.getName()).append('=').append(v instanceof br.com.cyterix.smartquestioninterface.v106.DtoInterface ? "oid" + ((br.com.cyterix.smartquestioninterface.v106.DtoInterface) v).getOriginalOid() : v instanceof byte[] ? "bytes" + ((byte[]) v).length : v).append(' '); } catch (Exception e) {}
		}
		return b.append('}').toString();
	}
	static void dlg() { try { System.out.println("DLG " + Passos.textoDialogo()); } catch (AssertionError e) { System.out.println(e); } }
	@Test
	public void sonda() throws Exception {
		StandInServer s = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(s);
			Passos.tocar(menu, "Ordens de serviço");
			Activity lista = Passos.seguir(menu);
			Passos.tocar(lista, "Nova OS");
			Activity ed = Passos.seguir(lista);
			System.out.println(Screen.describe(ed));
			Passos.tocar(ed, "Associar tipo de visita");
			Activity tipos = Passos.seguir(ed);
			System.out.println(Screen.describe(tipos));
			dlg();
			Passos.tocar(ed, "Associar ponto de atendimento");
			Activity pts = Passos.seguir(ed);
			System.out.println(Screen.describe(pts));
			dlg();
			Passos.tocarIcone(lista, br.com.cyterix.alfw.R.drawable.button_search);
			dlg();
		} finally {
			s.stop();
		}
	}
}
