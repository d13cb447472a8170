/*
 * Applies the same four criteria as TipoCriterio but without List handling, so a List valor2 is
 * compared as a whole: IGUAL uses equals, and MAIOR and MENOR pass it to compareTo.
 */
package br.com.cyterix.smartquestioninterface.v106;

public enum TipoCriterioNaoConformidade {

	IGUAL {
		@Override
		public boolean existeNaoConformidade(Object valor1, Object valor2) {
			return valor1.equals(valor2);
		}

	},
	MAIOR {
		@Override
		@SuppressWarnings("unchecked")
		public boolean existeNaoConformidade(Object valor1, Object valor2) {
			Comparable comparable = (Comparable) valor1;
			// Returns true when valor1 is smaller; for example, existeNaoConformidade(2, 7) is
			// true.
			return comparable.compareTo(valor2) < 0;
		}
	},
	MENOR {
		@Override
		@SuppressWarnings("unchecked")
		public boolean existeNaoConformidade(Object valor1, Object valor2) {
			Comparable comparable = (Comparable) valor1;
			return comparable.compareTo(valor2) > 0;
		}

	},
	DIFERENTE {
		@Override
		public boolean existeNaoConformidade(Object valor1, Object valor2) {
			return !IGUAL.existeNaoConformidade(valor1, valor2);
		}
	};

	public abstract boolean existeNaoConformidade(Object valor1, Object valor2);
}
