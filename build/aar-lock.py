#!/usr/bin/env python3
"""Developer tool, not part of the build: writes the flat <dependency> list of an AAR module.

    python3 build/aar-lock.py build/android-classes/aar-roots.txt
    python3 build/aar-lock.py build/android-test-classes/aar-roots.txt --minus build/android-classes/aar-roots.txt

A roots file has one group:artifact:version a line, and 'pin group:artifact:version' lines that force a
version.  The closure is resolved the way Gradle would (highest requested version wins; a POM's own
<dependencyManagement>, where Gradle publishes dependency constraints, raises modules that are in the
closure anyway; compile and runtime scopes; optional, test and provided dependencies left out), from the POMs.  POMs missing from
the local repository are downloaded by Maven itself (dependency:resolve on a throwaway POM).  The output
goes between <dependencies> and </dependencies> of the module: every AAR as <type>aar</type> (classes
unpacked by build/AarClasses.java; the .aar files themselves reach the app module, which hands their res/
to aapt in this order: dependents before their dependencies), every jar as a plain jar, each with
exclusions *:* so that Maven never resolves Google's POMs transitively (they name AAR-only artifacts
without <type>aar</type>, and KMP POMs use exact ranges like [2.8.3] that Maven cannot reconcile).
org.jetbrains.kotlin artifacts are left to the app (kotlin-bom manages them).  With --minus, whatever
the other roots file already brings is left out.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_GROUPS = {'org.jetbrains.kotlin'}
# desktop Compose, which koin-compose-jvm brings: the same androidx.compose.runtime classes again
DROP_GROUPS = {'org.jetbrains.compose.runtime'}


def vkey(v):
    """1.1.0-alpha01 < 1.1.0-beta02 < 1.1.0-rc01 < 1.1.0 < 1.1.1"""
    m = re.match(r'([0-9.]+)(?:[-.]?(.*))?$', v)
    nums = [int(x) for x in m.group(1).strip('.').split('.') if x] if m else []
    qual = (m.group(2) or '') if m else v
    rank = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'[^a-z]', '', qual.lower()), 3 if not qual else -1)
    return (nums + [0] * (6 - len(nums)), rank, [int(x) for x in re.findall(r'\d+', qual)])


def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    coords = sorted({c for c in coords if not os.path.exists(pom_path(*c))})
    if not coords:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
                f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={M2}', 'dependency:resolve'],
                       cwd=d, capture_output=True, text=True)
    if r.returncode and len(coords) > 1:   # one POM the registry lacks fails the batch: fetch one by one
        for c in coords:
            fetch([c])
    elif r.returncode:
        sys.stderr.write(f'not served: {":".join(coords[0])}\n')


def available(g, a, v):
    """v, or the highest version of g:a whose POM the local repository holds where the registry lacks v"""
    if os.path.exists(pom_path(g, a, v)):
        return v
    d = os.path.dirname(os.path.dirname(pom_path(g, a, v)))
    have = [x for x in (os.listdir(d) if os.path.isdir(d) else []) if os.path.exists(pom_path(g, a, x))]
    return max(have, key=vkey) if have else None


cache = {}


def load(g, a, v):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    if not os.path.exists(pom_path(g, a, v)):
        fetch([key])
    have = available(g, a, v)
    if have is None:
        cache[key] = {'packaging': 'pom', 'deps': [], 'props': {}, 'mgmt': {}, 'constraints': []}
        return cache[key]
    if have != v:
        cache[key] = load(g, a, have)
        return cache[key]
    root = ET.parse(pom_path(g, a, v)).getroot()

    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default

    props = {'project.version': v, 'project.groupId': g, 'version': v}
    mgmt = {}
    par = root.find(NS + 'parent')
    if par is not None:
        pp = load(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
        props.update(pp['props'])
        mgmt.update(pp['mgmt'])
        props['project.parent.version'] = t(par, 'version')
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    constraints = []   # the POM's own <dependencyManagement>: where Gradle publishes dependency constraints
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = sub(t(d, 'groupId')), sub(t(d, 'artifactId')), sub(t(d, 'version', ''))
            if t(d, 'scope') == 'import':
                for k, val in load(dg, da, dv)['mgmt'].items():
                    mgmt.setdefault(k, val)
            else:
                mgmt[(dg, da)] = dv
                if dv and '$' not in dv:
                    constraints.append((dg, da, dv.strip('[]()').split(',')[0]))
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            dg, da = sub(t(d, 'groupId', g)), sub(t(d, 'artifactId'))   # some POMs omit a sibling's groupId
            dv = sub(t(d, 'version', '') or mgmt.get((dg, da), ''))
            if t(d, 'scope', 'compile') not in ('compile', 'runtime') or t(d, 'optional', 'false') == 'true':
                continue
            excl = {(t(e, 'groupId'), t(e, 'artifactId')) for e in d.iter(NS + 'exclusion')}
            deps.append((dg, da, dv.strip('[]()').split(',')[0], excl))
    info = {'packaging': t(root, 'packaging', 'jar'), 'deps': deps, 'props': props, 'mgmt': mgmt,
            'constraints': constraints}
    cache[key] = info
    return info


def resolve(roots, pins):
    sel = {}
    for _ in range(50):
        req, seen = {}, set()
        frontier = [(g, a, v, frozenset()) for g, a, v in roots]
        while frontier:
            fetch([(g, a, pins.get((g, a)) or sel.get((g, a), v)) for g, a, v, _ in frontier])
            nxt = []
            for g, a, v, ex in frontier:
                req.setdefault((g, a), set()).add(v)
                use = pins.get((g, a)) or sel.get((g, a), v)
                if (g, a, use) in seen:
                    continue
                seen.add((g, a, use))
                for dg, da, dv, dex in load(g, a, use)['deps']:
                    if (dg, da) in ex or (dg, '*') in ex or ('*', '*') in ex:
                        continue
                    nxt.append((dg, da, dv, ex | frozenset(dex)))
            frontier = nxt
        new = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in req.items()}
        # Gradle constraints: a selected module that another selected module constrains takes at least that version
        for (g, a), v in list(new.items()):
            for cg, ca, cv in load(g, a, v)['constraints']:
                if (cg, ca) in new and (cg, ca) not in pins and vkey(cv) > vkey(new[(cg, ca)]):
                    new[(cg, ca)] = cv
        if new == sel:
            return sel
        sel = new
    raise SystemExit('no fixed point')


def read_roots(path):
    roots, pins = [], {}
    for line in open(path):
        line = line.split('#')[0].strip()
        if line.startswith('pin '):
            g, a, v = line[4:].split(':')
            pins[(g, a)] = v
        elif line:
            roots.append(tuple(line.split(':')))
    return roots, pins


def priority_order(sel, roots):
    """Dependents before their dependencies (reverse DFS post-order from the roots, in file order):
    the order of the AARs' res/ folders for aapt, where the first of two definitions wins, as a
    library's own resources override those of the libraries it depends on."""
    order, seen = [], set()

    def visit(ga):
        if ga in seen or ga not in sel:
            return
        seen.add(ga)
        for dg, da, _, _ in load(ga[0], ga[1], sel[ga])['deps']:
            visit((dg, da))
        order.append(ga)

    for g, a, _ in roots:
        visit((g, a))
    for ga in sorted(sel):
        visit(ga)
    return list(reversed(order))


if __name__ == '__main__':
    roots, pins = read_roots(sys.argv[1])
    minus = set()
    if len(sys.argv) <= 3:
        sel = resolve(roots, pins)
    elif sys.argv[2] == '--minus':
        # resolved together with the other list (test dependencies see the app's versions), then less it
        other_roots, other_pins = read_roots(sys.argv[3])
        other = resolve(other_roots, other_pins)
        sel = resolve(roots + other_roots, {**other_pins, **pins})
        minus = set(other)
        for ga in minus:
            if sel[ga] != other[ga]:
                sys.stderr.write(f'note: together with the test roots {ga[0]}:{ga[1]} would be {sel[ga]}, the other list has {other[ga]}\n')
    for g, a in priority_order(sel, roots):
        v = sel[(g, a)]
        packaging = load(g, a, v)['packaging']
        if g in SKIP_GROUPS or g in DROP_GROUPS or packaging == 'pom' or (g, a) in minus:
            continue
        typ = '<type>aar</type>' if packaging == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
